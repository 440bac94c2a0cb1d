// Stand-in for the Google Mobile Ads ad size (made from a width, a height and a name).
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Arguments are dropped here; the SDK's AdSize keeps width and height.
     */
    public AdSize(int width, int height, String name) {
    }
}
