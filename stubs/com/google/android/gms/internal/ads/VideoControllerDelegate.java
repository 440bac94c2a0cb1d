// Stand-in for the Google Mobile Ads video controller a video ad attaches to a VideoController;
// the house ads have no video, so none exists here.
package com.google.android.gms.internal.ads;

public interface VideoControllerDelegate {
    void setVideoLifecycleCallbacks(VideoLifecycleCallbacksWrapper callbacks);
}
