package com.google.android.gms.ads.mediation;

import android.content.Context;

/**
 * Callback that hands an application Context to the implementer once one is available.
 */
public interface ContextCallback {
  /**
   * Receives an object of {@link Context}.
   *
   * @param applicationContext an object of {@link Context}
   */
  void onContextAvailable(Context applicationContext);
}
