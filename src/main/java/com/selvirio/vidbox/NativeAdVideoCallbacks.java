/*
 * Lifecycle callbacks for a native ad's video. Only the end event is handled: it is logged and
 * then passed on to the base class.
 */
package com.selvirio.vidbox;

import android.util.Log;

import com.google.android.gms.ads.VideoController;

class NativeAdVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
    final MainActivity activity;

    NativeAdVideoCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    // The native ad's video has ended.
    @Override
    public void onVideoEnd() {
        Log.wtf("xxx", "native ad video ended");
        super.onVideoEnd();
    }
}
