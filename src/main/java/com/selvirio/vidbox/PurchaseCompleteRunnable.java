package com.selvirio.vidbox;

/**
 * Argument 1 starts the check loop, unlike the 0 BillingStateListener passes for a subscription
 * already held.
 */
class PurchaseCompleteRunnable implements Runnable {
    final MainActivity.PaymentBridge owner;
    PurchaseCompleteRunnable(MainActivity.PaymentBridge bridge) { owner = bridge; }
    public void run() {
        // Starts the subscription check for the payment the page reported.
        owner.mainActivity.onPurchaseComplete(1);
    }
}
