// Stand-in for the Google Mobile Ads listener type an InterstitialAd's ad listener may also
// implement; the app's listener does not.
package com.google.android.gms.internal.ads;

public interface farHMz3 {
}
