/*
 * Reports a finished purchase, with code 1, to the main activity reached through the owning
 * registration callback.
 */
package com.selvirio.vidbox;

class ActivityStepRunnable implements Runnable {
    final RegistrationCallback owner;
    ActivityStepRunnable(RegistrationCallback callback) { owner = callback; }
    public void run() {
        owner.mainActivity.onPurchaseComplete(1);
    }
}
