package com.selvirio.vidbox;

import android.util.Log;

import com.google.android.gms.ads.VideoController;

class AdListenerAdapter extends VideoController.faWCMZ9 {
    final MainActivity activity;

    AdListenerAdapter(MainActivity activity) {
        this.activity = activity;
    }

    // The native ad's video has ended.
    @Override
    public void pkUq0s8() {
        Log.wtf("xxx", "native ad video ended");
        super.pkUq0s8();
    }
}
