/*
 * Runs the main activity's referrer check, so that check can be handed to anything that runs a
 * Runnable.
 */
package com.selvirio.vidbox;

class CheckReferrerRunnable implements Runnable {
    final MainActivity mainActivity;
    CheckReferrerRunnable(MainActivity mainActivityIn) { mainActivity = mainActivityIn; }
    @Override
    public void run() {
        mainActivity.checkReferrer();
    }
}
