package com.google.android.gms.ads.mediation;

/**
 * Implemented by objects that expose a video controller.
 */
public interface HasVideoController {
  /** Returns the video controller. */
  com.google.android.gms.internal.ads.VideoControllerDelegate getVideoController();
}
