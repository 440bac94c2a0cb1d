package com.selvirio.vidbox;

import android.util.Log;

import lib.services.platform.common.tasks.BackgroundTask;

// Stores the FCM topic once subscribing to it worked
class TopicSubscribeListener implements clsGq1z.cl9RoBa.clsGq1z.clsGq1z.clxbmcs.fasy05M<Void> {
    final InitSplash splash;

    TopicSubscribeListener(InitSplash splash) {
        this.splash = splash;
    }

    @Override
    public void pkvk8Kg(BackgroundTask<Void> task) {
        if (task.pkfH0jB()) {
            this.splash.shared.putRegFCMDone(this.splash.fcmToken);
            Log.wtf("xxx", "FCM topic success sub");
        } else {
            Log.wtf("xxx", "FCM topic failed sub");
        }
    }
}
