package com.google.android.gms.ads.mediation;

import android.content.Context;

/**
 * Callback that hands an application Context to the implementer when it is ready.
 */
public interface ContextReadyListener {
  /**
   * Receives an object of {@link Context}.
   *
   * @param applicationContext an object of {@link Context}
   */
  void onContextReady(Context applicationContext);
}
