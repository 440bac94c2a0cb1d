/*
 * Wraps one closeVipBox call on the bridge's activity as a Runnable, so it can be handed on and
 * run later.
 */
package com.selvirio.vidbox;

class CloseVipBoxRunnable implements Runnable {
    final MainActivity.PaymentBridge owner;
    CloseVipBoxRunnable(MainActivity.PaymentBridge bridge) { owner = bridge; }
    public void run() {
        // Closes the VIP page.
        owner.mainActivity.closeVipBox();
    }
}
