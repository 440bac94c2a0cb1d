package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.fafeJ31;
import com.google.android.gms.internal.ads.faqr4RN;
import com.google.android.gms.internal.ads.favJd0f;
import com.google.android.gms.internal.ads.faxR5eX;

@faxR5eX
public final class VideoController {

    /**
     * Both fields are read and written only under lock.
     */
    private favJd0f pkC09Ui;
    private faWCMZ9 pkFWVQ8;
    private final Object lock = new Object();

    public final boolean pk1hJMm() {
        synchronized (lock) {
            return this.pkC09Ui != null;
        }
    }

    /**
     * Stores the callbacks even when no controller is attached yet, so they can be forwarded once
     * one arrives.
     */
    public final void pkKYRM1(faWCMZ9 lifecycleCallbacks) {
        Preconditions.checkNotNull(lifecycleCallbacks,
                "VideoLifecycleCallbacks may not be null.");
        synchronized (lock) {
            this.pkFWVQ8 = lifecycleCallbacks;
            // With no controller the callbacks are only kept; forwarding happens when a controller
            // is set.
            if (this.pkC09Ui == null) {
                return;
            }
            try {
                // lets the checked catch below compile
                if (false) {
                    throw (RemoteException) null;
                }
                this.pkC09Ui.pkKYRM1(new fafeJ31(lifecycleCallbacks));
            } catch (RemoteException e) {
                // A remote failure is logged and swallowed; the stored callbacks stay in place.
                faqr4RN.pkAfXxN("Unable to call setVideoLifecycleCallbacks on video controller.", e);
            }
        }
    }

    /**
     * Attaching a controller replays any callbacks stored earlier; the lock is reentrant, so the
     * nested call does not deadlock.
     */
    public final void pkKYRM1(favJd0f controller) {
        synchronized (lock) {
            this.pkC09Ui = controller;
            if (this.pkFWVQ8 != null) {
                pkKYRM1(this.pkFWVQ8);
            }
        }
    }

    public final favJd0f pkmq5FA() {
        synchronized (lock) {
            return this.pkC09Ui;
        }
    }

    /**
     * Callback base class whose methods all do nothing by default.
     */
    public static class faWCMZ9 {
        public void pk7g10L() {}

        public void pkJ4Pta() {}

        public void pkT6jcn() {}

        public void pkUq0s8() {}

        public void pkvk8Kg(boolean mute) {}
    }

}
