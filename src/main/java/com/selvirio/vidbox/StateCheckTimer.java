package com.selvirio.vidbox;

import android.os.CountDownTimer;

// Runs while a video has just been started; playVideo cancels a running one before the next
class StateCheckTimer extends CountDownTimer {
    final MainActivity activity;

    /**
     * The flag is set on construction, before the timer is started.
     */
    StateCheckTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        // Tells playVideo that a timer exists to cancel.
        this.activity.playPlayed = true;
    }

    @Override
    public void onFinish() {
        // Cleared only on finish; a cancelled timer never reaches onFinish and leaves playPlayed
        // true.
        this.activity.playPlayed = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Nothing to check between ticks.
    }
}
