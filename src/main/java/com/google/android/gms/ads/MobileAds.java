package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.MobileAdsCore;
import com.google.android.gms.internal.ads.MobileAdsCoreSettings;

public class MobileAds {

    @Deprecated
    public static void initialize(
            Context context, String appId, Settings settings) {
        // Non-null settings always end in a thrown exception before initialisation runs.
        MobileAdsCore ads = MobileAdsCore.getInstance();
        if (settings != null) {
            settings.getCoreSettings();
            throw null;
        }
        // Reached only with null settings, and the two trailing arguments are always null.
        ads.initialize(context, appId, null, null);
    }

    /**
     * Initialises with no settings, so the throwing path is never taken.
     */
    public static void initialize(Context context, String appId) {
        MobileAds.initialize(context, appId, null);
    }

    public static final class Settings {

        final MobileAdsCoreSettings getCoreSettings() {
            // Throwing null raises NullPointerException, so this method never returns.
            throw null;
        }

    }
}
