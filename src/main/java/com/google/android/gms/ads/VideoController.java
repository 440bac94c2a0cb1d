package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.VideoControllerDelegate;
import com.google.android.gms.internal.ads.VideoLifecycleCallbacksWrapper;
import com.google.android.gms.internal.ads.faxR5eX;

/**
 * Holds a VideoControllerDelegate and a VideoLifecycleCallbacks under one lock and links them once
 * both are present. Setting callbacks forwards them, wrapped in VideoLifecycleCallbacksWrapper, if
 * a controller exists. Setting a controller re-applies any callbacks stored earlier, so either can
 * be set first. A RemoteException from the delegate is logged as a warning, not thrown.
 */
@faxR5eX
public final class VideoController {

    private VideoControllerDelegate controller;
    private VideoLifecycleCallbacks videoLifecycleCallbacks;
    private final Object lock = new Object();

    /**
     * True once setController has been given a non-null delegate, and false again after
     * setController(null).
     */
    public final boolean hasVideoContent() {
        synchronized (lock) {
            return this.controller != null;
        }
    }

    public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks lifecycleCallbacks) {
        // Null is rejected before the lock is taken, so once set, the stored callbacks are never
        // null.
        Preconditions.checkNotNull(lifecycleCallbacks,
                "VideoLifecycleCallbacks may not be null.");
        synchronized (lock) {
            this.videoLifecycleCallbacks = lifecycleCallbacks;
            // With no controller yet, the callbacks are only stored, and setController forwards
            // them later.
            if (this.controller == null) {
                return;
            }
            try {
                // lets the checked catch below compile
                if (false) {
                    throw (RemoteException) null;
                }
                this.controller.setVideoLifecycleCallbacks(new VideoLifecycleCallbacksWrapper(lifecycleCallbacks));
            } catch (RemoteException e) {
                AdsLogger.warn("Unable to call setVideoLifecycleCallbacks on video controller.", e);
            }
        }
    }

    public final void setController(VideoControllerDelegate controller) {
        synchronized (lock) {
            this.controller = controller;
            if (this.videoLifecycleCallbacks != null) {
                // Java monitors are reentrant, so this nested call can take the lock already held
                // here. If the new controller is null, that call returns early after storing the
                // same callbacks.
                setVideoLifecycleCallbacks(this.videoLifecycleCallbacks);
            }
        }
    }

    public final VideoControllerDelegate getController() {
        synchronized (lock) {
            return this.controller;
        }
    }

    /**
     * Base callbacks whose methods all have empty bodies, so a subclass overrides only the events
     * it wants.
     */
    public static class VideoLifecycleCallbacks {
        public void pk7g10L() {}

        public void pkJ4Pta() {}

        public void pkT6jcn() {}

        public void onVideoEnd() {}

        public void onVideoMute(boolean mute) {}
    }

}
