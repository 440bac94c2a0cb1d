// Stand-in for the Google Mobile Ads ad size: a width, a height and a name.
package com.google.android.gms.ads;

public final class fazehwn {
    private final int width;
    private final int height;
    private final String name;

    public fazehwn(int width, int height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }
}
