// Stand-in for the Google Mobile Ads interstitial engine behind InterstitialAd (no ad server here):
// a load gives a house ad at once (or fails with code 1, invalid request, without an ad unit id);
// show() opens the loaded ad and closes it again, telling the ad listener each step.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.AdMetadataListener;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class InterstitialAdManager {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAdManager(Context context) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    // The house ad has no metadata.
    public Bundle getAdMetadata() {
        return new Bundle();
    }

    public void setAdMetadataListener(AdMetadataListener listener) {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    public void pkKYRM1(farHMz3 listener) {
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            loaded = false;
            if (adListener != null) {
                adListener.onAdFailedToLoad(1);
            }
            return;
        }
        // Unlike the real SDK, the listener never hears onAdLoaded.
        loaded = true;
    }

    public void setImmersiveMode(boolean immersive) {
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
            // Closed comes at once; the real SDK waits for the user.
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
