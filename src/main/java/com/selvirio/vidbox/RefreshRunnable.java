package com.selvirio.vidbox;

class RefreshRunnable implements Runnable {
    final MainActivity.PaymentBridge owner;
    RefreshRunnable(MainActivity.PaymentBridge bridge) { owner = bridge; }
    public void run() {
        // Closes the VIP page.
        owner.mainActivity.closeVipBox();
    }
}
