/*
 * Logs the error code when a native ad request fails. The activity is kept, but nothing on screen
 * changes and no new request is made.
 */
package com.selvirio.vidbox;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdLoadFailedListener extends AdListener {
    final MainActivity activity;

    AdLoadFailedListener(MainActivity activity) {
        this.activity = activity;
    }

    // The native ad failed to load.
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.wtf("xxx", "Failed to load native ad: " + errorCode);
    }
}
