package com.selvirio.vidbox;

/**
 * Reads phoneNumber when run, not when created, so a later change is used.
 */
class DialNumberRunnable implements Runnable {
    final MainActivity.PaymentBridge owner;
    DialNumberRunnable(MainActivity.PaymentBridge bridge) { owner = bridge; }
    public void run() {
        // Opens the dialer with the number the page passed.
        owner.mainActivity.dialNumber(owner.mainActivity.phoneNumber);
    }
}
