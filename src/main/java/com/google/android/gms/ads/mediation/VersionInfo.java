/*
 * A final class, so it cannot be subclassed, exposing a major-version accessor.
 */
package com.google.android.gms.ads.mediation;

/**
 * Version information.
 */
public final class VersionInfo {

  public final int getMajorVersion() {
    throw null;
  }
}
