// Stand-in for one of the two extra listener types the Google Mobile Ads InterstitialAd accepts;
// the app sets none.
package com.google.android.gms.ads.cljAYng;

public interface fawHuar {
}
