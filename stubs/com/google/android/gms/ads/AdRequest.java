// Stand-in for the Google Mobile Ads ad request (no ad server here): a request carries no
// targeting, it only asks for an ad.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest(Builder builder) {
    }

    // The request in the form the interstitial engine loads; here that is the request itself.
    public AdRequest getInternalRequest() {
        return this;
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
