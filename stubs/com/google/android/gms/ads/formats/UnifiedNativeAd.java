// Stand-in for the Google Mobile Ads unified native ad (no ad server here): a house ad that has a
// headline and no optional assets, and no video content.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    private final String headline;
    private VideoController videoController = new VideoController();

    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    // Headline.
    public String pklp9LX() {
        return headline;
    }

    public String getBody() {
        return null;
    }

    // Call to action.
    public String pkHdmAR() {
        return null;
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    // Price.
    public String pko8XQr() {
        return null;
    }

    // Store.
    public String pkC9Pwh() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    // Advertiser.
    public String pkK068b() {
        return null;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    // Releases the ad; its video controller goes with it.
    public void destroy() {
        videoController = null;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
