/*
 * Keeps the main activity's interstitial ad ready: each time the shown ad is closed, a new one is
 * loaded with the activity's shared ad request.
 */
package com.selvirio.vidbox;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final MainActivity activity;

    InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    // Requests a new interstitial ad
    @Override
    public void onAdClosed() {
        this.activity.interstitialAd.loadAd(this.activity.adRequest);
    }
}
