/*
 * Completion listener for an FCM topic subscription. Success records the topic in shared state,
 * and a failure is only logged.
 */
package com.selvirio.vidbox;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Stores the FCM topic once subscribing to it worked
class TopicSubscribeListener implements OnCompleteListener<Void> {
    final InitSplash splash;

    TopicSubscribeListener(InitSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            // fcmTopic is read when the task completes, not when the subscription was started.
            this.splash.shared.putRegFCMDone(this.splash.fcmTopic);
            Log.wtf("xxx", "FCM topic success sub");
        } else {
            Log.wtf("xxx", "FCM topic failed sub");
        }
    }
}
