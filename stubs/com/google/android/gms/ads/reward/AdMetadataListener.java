// Stand-in for the Google Mobile Ads listener told when an ad's metadata changes, one of the two
// extra listener types the InterstitialAd accepts; the app sets none.
package com.google.android.gms.ads.reward;

public interface AdMetadataListener {
}
