package com.google.android.gms.ads;

/**
 * Four ad formats, with ordinals running BANNER, INTERSTITIAL, REWARDED, NATIVE.
 */
public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE;

}
