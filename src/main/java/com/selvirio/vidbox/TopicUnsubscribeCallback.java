package com.selvirio.vidbox;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

class TopicUnsubscribeCallback implements clsGq1z.cl9RoBa.clsGq1z.clsGq1z.clxbmcs.fasy05M<Void> {
    final InitSplash splash;

    TopicUnsubscribeCallback(InitSplash splash) {
        this.splash = splash;
    }

    @Override
    public void pkvk8Kg(lib.services.platform.common.tasks.BackgroundTask<Void> task) {
        // The outcome is only logged; the token step below runs whether or not unsubscribing
        // worked.
        String msg = task.pkfH0jB() ? "FCM topic success un-sub" : "FCM topic failed un-sub";
        // Chains the next step, which continues in TopicSubscribeCallback.
        FirebaseMessaging.getInstance().subscribeToTopic(this.splash.fcmToken).addListener(new TopicSubscribeCallback(this));
        Log.wtf("xxx", msg);
    }
}
