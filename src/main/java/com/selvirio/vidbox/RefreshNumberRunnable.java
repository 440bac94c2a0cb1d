package com.selvirio.vidbox;

class RefreshNumberRunnable implements Runnable {
    final MainActivity.PaymentBridge owner;
    RefreshNumberRunnable(MainActivity.PaymentBridge bridge) { owner = bridge; }
    public void run() {
        // Shows the saved number; the bridge's calls come on the WebView's thread.
        owner.mainActivity.refreshUserNumber();
    }
}
