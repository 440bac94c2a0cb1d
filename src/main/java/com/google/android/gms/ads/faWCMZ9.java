package com.google.android.gms.ads;

/**
 * Four ad kinds; changing their order changes ordinal values.
 */
public enum faWCMZ9 {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE;

}
