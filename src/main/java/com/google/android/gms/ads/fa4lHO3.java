package com.google.android.gms.ads;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class fa4lHO3 {

    /**
     * Creates a fazehwn from the given width, height and name.
     */
    public static fazehwn pkvk8Kg(int width, int height, String name) {
        return new fazehwn(width, height, name);
    }

}
