package com.google.android.gms.ads.mediation;

/**
 * A deprecated marker interface.
 */
@Deprecated
public interface LegacyMarker {
}
