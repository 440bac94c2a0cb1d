package com.google.android.gms.ads;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class AdSizeFactory {

    /**
     * Creates an AdSize from the given width, height and name.
     */
    public static AdSize newAdSize(int width, int height, String name) {
        // Adds no checks of its own; all three arguments go straight to the AdSize constructor.
        return new AdSize(width, height, name);
    }

}
