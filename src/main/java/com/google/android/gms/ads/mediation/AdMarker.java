package com.google.android.gms.ads.mediation;

/**
 * A marker interface.
 */
public interface AdMarker {
}
