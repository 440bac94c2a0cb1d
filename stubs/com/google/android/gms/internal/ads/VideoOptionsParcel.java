// Stand-in for the Google Mobile Ads video options as the SDK core keeps them: the three flags
// VideoOptions copies.
package com.google.android.gms.internal.ads;

public final class VideoOptionsParcel {
    public boolean startMuted;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
