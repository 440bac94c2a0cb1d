// Stand-in for the Google Mobile Ads ad size (made from a width, a height and a name).
package com.google.android.gms.ads;

public final class fazehwn {
    public fazehwn(int width, int height, String name) {
    }
}
