package com.selvirio.vidbox;

import android.util.Log;

import lib.services.platform.common.tasks.BackgroundTask;

// Stores the new FCM topic once subscribing to it after the old one's removal worked
class TopicSubscribeCallback implements clsGq1z.cl9RoBa.clsGq1z.clsGq1z.clxbmcs.fasy05M<Void> {
    final TopicUnsubscribeCallback owner;

    TopicSubscribeCallback(TopicUnsubscribeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void pkvk8Kg(BackgroundTask<Void> task) {
        if (task.pkfH0jB()) {
            this.owner.splash.shared.putRegFCMDone(this.owner.splash.fcmToken);
            Log.wtf("xxx", "FCM topic success sub");
        } else {
            Log.wtf("xxx", "FCM topic failed sub");
        }
    }
}
