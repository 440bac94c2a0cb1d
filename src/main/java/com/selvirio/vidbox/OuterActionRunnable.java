package com.selvirio.vidbox;

class OuterActionRunnable implements Runnable {
    final MainActivity mainActivity;
    OuterActionRunnable(MainActivity mainActivityIn) { mainActivity = mainActivityIn; }
    @Override
    public void run() {
        // Delegates straight to the activity's referrer check.
        mainActivity.checkReferrer();
    }
}
