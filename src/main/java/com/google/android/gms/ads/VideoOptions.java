/*
 * Immutable set of three video flags: start muted, custom controls requested and click to expand
 * requested. An instance is built either from a Builder or by copying a VideoOptionsParcel, and
 * after construction the getters only read the stored values.
 */
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.VideoOptionsParcel;
import com.google.android.gms.internal.ads.faxR5eX;

@faxR5eX
public final class VideoOptions {

    private final boolean startMuted;
    private final boolean customControlsRequested;
    private final boolean clickToExpandRequested;

    private VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
        this.customControlsRequested = builder.customControlsRequested;
        this.clickToExpandRequested = builder.clickToExpandRequested;
    }

    /**
     * Copies the three flags from the parcel field by field, and a null parcel throws
     * NullPointerException on the first read.
     */
    public VideoOptions(VideoOptionsParcel options) {
        this.startMuted = options.startMuted;
        this.customControlsRequested = options.customControlsRequested;
        this.clickToExpandRequested = options.clickToExpandRequested;
    }

    public final boolean getCustomControlsRequested() {
        return this.customControlsRequested;
    }

    public final boolean getClickToExpandRequested() {
        return clickToExpandRequested;
    }

    public final boolean getStartMuted() {
        return startMuted;
    }

    public static final class Builder {

        /**
         * The Builder has no setters, only build(), so every Builder-made instance has startMuted
         * true and both other flags false.
         */
        private boolean startMuted = true;
        private boolean customControlsRequested = false;
        private boolean clickToExpandRequested = false;

        public final VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
