package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.facjMFP;
import com.google.android.gms.internal.ads.faxR5eX;

/**
 * Immutable holder of three flags, copied from either the builder or an options object.
 */
@faxR5eX
public final class VideoOptions {

    private final boolean pkFzxXs;
    private final boolean pkOBbfC;
    private final boolean pkI7lbo;

    /**
     * Builder defaults give the first flag true and the other two false.
     */
    private VideoOptions(Builder builder) {
        this.pkFzxXs = builder.pkFzxXs;
        this.pkOBbfC = builder.pkOBbfC;
        this.pkI7lbo = builder.pkI7lbo;
    }

    public VideoOptions(facjMFP options) {
        this.pkFzxXs = options.pkFzxXs;
        this.pkOBbfC = options.pkOBbfC;
        this.pkI7lbo = options.pkI7lbo;
    }

    public final boolean pkHqYZt() {
        return this.pkOBbfC;
    }

    public final boolean pkInliQ() {
        return pkI7lbo;
    }

    public final boolean pkKzM9R() {
        return pkFzxXs;
    }

    /**
     * Builder with no setters shown, so build always yields the defaults.
     */
    public static final class Builder {

        private boolean pkFzxXs = true;
        private boolean pkOBbfC = false;
        private boolean pkI7lbo = false;

        public final VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
