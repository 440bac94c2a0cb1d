package com.google.android.gms.ads;

/**
 * AdsAttrs holds three attribute ids, and the three index constants give the position of adSize,
 * adSizes and adUnitId within that array.
 */
public final class AdsStyleable {
    public static final int[] AdsAttrs = new int[] {2130903074, 2130903075, 2130903076};

    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
}
