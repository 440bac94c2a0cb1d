// Stand-in for the Google Mobile Ads interstitial engine behind InterstitialAd (no ad server here):
// a load gives a house ad at once (or fails with code 1, invalid request, without an ad unit id);
// show() opens the loaded ad and closes it again, telling the ad listener each step.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class fa2LvXe {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public fa2LvXe(Context context) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    // Ad metadata: the house ad has none.
    public Bundle pk5FECO() {
        return new Bundle();
    }

    public void pkKYRM1(com.google.android.gms.ads.cljAYng.faWCMZ9 listener) {
    }

    public void pkKYRM1(com.google.android.gms.ads.cljAYng.fawHuar listener) {
    }

    public void pkKYRM1(farHMz3 listener) {
    }

    // Loads the request.
    public void pkKYRM1(AdRequest request) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            loaded = false;
            if (adListener != null) {
                adListener.onAdFailedToLoad(1);
            }
            return;
        }
        loaded = true;
    }

    // Immersive mode.
    public void pkN1q9R(boolean immersive) {
    }

    // Mute.
    public void pkvQ1Y6(boolean mute) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // The ad is used up by showing it; the listener hears it opened, then closed.
    public void show() {
        if (!loaded) {
            Log.w("Ads", "The interstitial has not loaded.");
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
