package com.google.android.gms.ads.mediation;

/**
 * Notified with the client's current immersive-mode state each time it is reported.
 */
public interface ImmersiveModeListener {
  /**
   * Used to convey the state of the immersive mode of the client.
   *
   * @param immersiveModeEnabled boolean indicating whether the immersive mode of the client is
   *     enabled.
   */
  void onImmersiveModeUpdated(boolean immersiveModeEnabled);
}
