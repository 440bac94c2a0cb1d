package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.faVNfWo;
import com.google.android.gms.internal.ads.fac1Pa9;

public class MobileAds {

    @Deprecated
    public static void pkKYRM1(
            Context context, String appId, faWCMZ9 listener) {
        // A non-null listener always ends in a thrown exception before initialisation runs.
        faVNfWo ads = faVNfWo.pkBVCMP();
        if (listener != null) {
            listener.pkRAsz0();
            throw null;
        }
        ads.pkKYRM1(context, appId, null, null);
    }

    /**
     * Initialises with no listener, so the throwing path is never taken.
     */
    public static void initialize(Context context, String appId) {
        MobileAds.pkKYRM1(context, appId, null);
    }

    public static final class faWCMZ9 {

        final fac1Pa9 pkRAsz0() {
            throw null;
        }

    }
}
