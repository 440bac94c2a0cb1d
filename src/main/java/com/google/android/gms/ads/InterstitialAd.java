/*
 * Thin facade over InterstitialAdManager. Every public method forwards to the manager made in the
 * constructor. loadAd hands over the request's internal form, and setAdListener may also pass the
 * listener to pkKYRM1, depending on its type.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.reward.AdMetadataListener;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.InterstitialAdManager;
import com.google.android.gms.internal.ads.farHMz3;

public final class InterstitialAd {

    /**
     * Made once per instance in the constructor, and every public method delegates to it, so this
     * object keeps no other state.
     */
    private final InterstitialAdManager adManager;

    public InterstitialAd(Context context) {
        adManager = new InterstitialAdManager(context);
        Preconditions.checkNotNull(context, "Context cannot be null");
    }

    public final boolean isLoaded() {
        return adManager.isLoaded();
    }

    public final Bundle getAdMetadata() {
        return adManager.getAdMetadata();
    }

    public final void setAdMetadataListener(AdMetadataListener callback) {
        adManager.setAdMetadataListener(callback);
    }

    public final void setRewardedVideoAdListener(RewardedVideoAdListener callback) {
        adManager.setRewardedVideoAdListener(callback);
    }

    /**
     * Passes on the object that adRequest.getInternalRequest returns, not the request itself.
     */
    public final void loadAd(AdRequest adRequest) {
        adManager.loadAd(adRequest.getInternalRequest());
    }

    public final void setImmersiveMode(boolean immersive) {
        adManager.setImmersiveMode(immersive);
    }

    public final void pkvQ1Y6(boolean mute) {
        adManager.pkvQ1Y6(mute);
    }

    public final void setAdListener(AdListener adListener) {
        adManager.setAdListener(adListener);
        // A listener that is also a farHMz3 goes to pkKYRM1 as well, and a null listener passes
        // null there. Any other listener makes no pkKYRM1 call, so whatever value an earlier call
        // left stays in place.
        if(adListener != null && adListener instanceof farHMz3) {
            adManager.pkKYRM1((farHMz3) adListener);
        } else if(adListener == null){
            adManager.pkKYRM1((farHMz3) null);
        }
    }

    public final void setAdUnitId(String adUnitId) {
        adManager.setAdUnitId(adUnitId);
    }

    public final void show() {
        adManager.show();
    }

}
