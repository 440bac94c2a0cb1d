// Stand-in for the Google Mobile Ads wrapper that hands video lifecycle callbacks to a video
// controller.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleCallbacksWrapper {
    public VideoLifecycleCallbacksWrapper(VideoController.VideoLifecycleCallbacks callbacks) {
    }
}
