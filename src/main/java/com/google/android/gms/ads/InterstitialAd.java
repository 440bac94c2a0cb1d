package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.fa2LvXe;
import com.google.android.gms.internal.ads.farHMz3;

public final class InterstitialAd {

    private final fa2LvXe pkBjPwq;

    public InterstitialAd(Context context) {
        // The wrapped object is built before the null check, so a null context reaches its
        // constructor first.
        pkBjPwq = new fa2LvXe(context);
        Preconditions.checkNotNull(context, "Context cannot be null");
    }

    public final boolean isLoaded() {
        return pkBjPwq.isLoaded();
    }

    public final Bundle pk5FECO() {
        return pkBjPwq.pk5FECO();
    }

    public final void pkKYRM1(com.google.android.gms.ads.cljAYng.faWCMZ9 callback) {
        pkBjPwq.pkKYRM1(callback);
    }

    public final void pkKYRM1(com.google.android.gms.ads.cljAYng.fawHuar callback) {
        pkBjPwq.pkKYRM1(callback);
    }

    /**
     * Passes on the object that callback.pkTovGC returns, not the callback itself.
     */
    public final void loadAd(AdRequest callback) {
        pkBjPwq.pkKYRM1(callback.pkTovGC());
    }

    public final void pkN1q9R(boolean immersive) {
        pkBjPwq.pkN1q9R(immersive);
    }

    public final void pkvQ1Y6(boolean mute) {
        pkBjPwq.pkvQ1Y6(mute);
    }

    public final void setAdListener(AdListener adListener) {
        pkBjPwq.setAdListener(adListener);
        // A listener that also implements farHMz3 is registered a second time under that type; a
        // null listener clears that registration too.
        if(adListener != null && adListener instanceof farHMz3) {
            pkBjPwq.pkKYRM1((farHMz3) adListener);
        } else if(adListener == null){
            pkBjPwq.pkKYRM1((farHMz3) null);
        }
    }

    public final void setAdUnitId(String adUnitId) {
        pkBjPwq.setAdUnitId(adUnitId);
    }

    public final void show() {
        pkBjPwq.show();
    }

}
