package com.selvirio.vidbox;

class HideProgressRunnable implements Runnable {
    final MainActivity.PaymentBridge owner;
    HideProgressRunnable(MainActivity.PaymentBridge bridge) { owner = bridge; }
    public void run() {
        // Opens the dialer with the number the page passed.
        owner.mainActivity.dialNumber(owner.mainActivity.phoneNumber);
    }
}
