/*
 * Puts each newly loaded native ad into the activity's holder, replacing the ad view it held
 * before.
 */
package com.selvirio.vidbox;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final MainActivity activity;

    NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    // Keeps the new ad and shows it in the native ad holder.
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        this.activity.nativeAd = unifiedNativeAd;
        // The holder is passed as parent only for layout parameters. attachToRoot is false, so the
        // view is added explicitly below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, this.activity.nativeAdHolder, false);
        this.activity.populateNativeAd(unifiedNativeAd, adView);
        // Clearing the holder first means it shows only the latest ad.
        this.activity.nativeAdHolder.removeAllViews();
        this.activity.nativeAdHolder.addView(adView);
    }
}
