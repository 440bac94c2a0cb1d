package com.google.android.gms.ads.mediation;

import android.os.Bundle;

/**
 * Holds an ad format and an extras bundle.
 */
public class MediationConfigHolder {

  /**
   * Stored as given; the class exposes no getter for it.
   */
  private final com.google.android.gms.ads.AdFormat format;
  private final Bundle extras;

  /**
   * Both references are kept as passed, with no null check and no copy of the bundle.
   */
  public MediationConfigHolder(com.google.android.gms.ads.AdFormat format, Bundle extras) {
    this.format = format;
    this.extras = extras;
  }
}
