/*
 * Resets the main activity's purchase check counter to zero and reloads the landing page in mode
 * 1, reached through the validity callback's owner.
 */
package com.selvirio.vidbox;

class ResetStepRunnable implements Runnable {
    final LoginValidityCallback owner;
    ResetStepRunnable(LoginValidityCallback callback) { owner = callback; }
    public void run() {
        owner.owner.mainActivity.purchaseCheckCount = 0;
        owner.owner.mainActivity.loadLandingPage(1);
    }
}
