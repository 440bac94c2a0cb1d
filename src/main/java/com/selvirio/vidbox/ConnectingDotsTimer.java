/*
 * Animates the main activity's loader text while a countdown runs: each tick adds one dot, the
 * text is reset to the connecting string once it reaches 25 characters, and when the timer
 * finishes the text is hidden.
 */
package com.selvirio.vidbox;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

class ConnectingDotsTimer extends CountDownTimer {
    final MainActivity activity;

    ConnectingDotsTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        this.activity.vipLoaderText.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (this.activity.vipLoaderText.getText().length() < 25) {
            TextView textView = this.activity.vipLoaderText;
            textView.setText(textView.getText() + ".");
            return;
        }
        // Resetting at the length limit, rather than appending, keeps the dots cycling for as long
        // as the timer runs.
        this.activity.vipLoaderText.setText(R.string.aweb_connecting);
    }
}
