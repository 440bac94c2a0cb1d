// Stand-in for the Google Mobile Ads rewarded video ad listener, one of the two extra listener
// types the InterstitialAd accepts; the app sets none.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
}
