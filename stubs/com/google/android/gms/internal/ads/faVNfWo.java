// Stand-in for the Google Mobile Ads SDK core that MobileAds starts (no ad service here): it tells
// the optional listener that it is ready.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class faVNfWo {
    private static final faVNfWo INSTANCE = new faVNfWo();

    private faVNfWo() {
    }

    // The single instance.
    public static faVNfWo pkBVCMP() {
        return INSTANCE;
    }

    // Starts the SDK.
    public synchronized void pkKYRM1(Context context, String appId, fac1Pa9 settings,
            Runnable onInitialized) {
        if (onInitialized != null) {
            onInitialized.run();
        }
    }
}
