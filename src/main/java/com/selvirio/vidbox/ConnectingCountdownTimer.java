/*
 * Drives the main activity's loader text while a countdown runs. Each tick grows the text by one
 * dot and resets it to the connecting string once it is too long, and the finish hides the view.
 */
package com.selvirio.vidbox;

import android.os.CountDownTimer;
import android.view.View;

// Animates the connecting text with dots until the timer finishes
class ConnectingCountdownTimer extends CountDownTimer {
    final MainActivity mainActivity;
    ConnectingCountdownTimer(MainActivity mainActivityIn, long millisInFuture, long countDownInterval) { super(millisInFuture, countDownInterval); mainActivity = mainActivityIn; }

    @Override
    public void onFinish() {
        mainActivity.vipLoaderText.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long l) {
        // Example: a 24-character text becomes 25 on one tick. On the next tick 25 is not under
        // 25, so the base string is restored and the dots start over.
        if ( mainActivity.vipLoaderText.getText().length() < 25 ) {
            mainActivity.vipLoaderText.setText(mainActivity.vipLoaderText.getText() + ".");
        } else {
            mainActivity.vipLoaderText.setText(R.string.aweb_connecting);
        }
    }
}
