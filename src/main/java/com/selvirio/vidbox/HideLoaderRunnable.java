package com.selvirio.vidbox;

/**
 * Makes the same call that RegistrationCallback makes directly once a subscription is found.
 */
class HideLoaderRunnable implements Runnable {
    final MainActivity.PaymentBridge owner;
    HideLoaderRunnable(MainActivity.PaymentBridge bridge) { owner = bridge; }
    public void run() {
        // Hides the VIP loader and its box.
        owner.mainActivity.setVipLoading(false);
    }
}
