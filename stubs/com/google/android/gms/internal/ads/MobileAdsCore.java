// Stand-in for the Google Mobile Ads SDK core that MobileAds starts (no ad service here): it tells
// the optional listener that it is ready.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class MobileAdsCore {
    private static final MobileAdsCore INSTANCE = new MobileAdsCore();

    private MobileAdsCore() {
    }

    public static MobileAdsCore getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, String appId, MobileAdsCoreSettings settings,
            Runnable onInitialized) {
        // Immediate callback, unlike the real SDK.
        if (onInitialized != null) {
            onInitialized.run();
        }
    }
}
