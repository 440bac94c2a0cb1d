/*
 * Runs once the splash screen's topic unsubscribe has finished, then subscribes to the splash's
 * fcmTopic through Firebase Messaging and hands that result to TopicSubscribeCallback. This keeps
 * the two topic calls in order.
 */
package com.selvirio.vidbox;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

class TopicUnsubscribeCallback implements OnCompleteListener<Void> {
    final InitSplash splash;

    TopicUnsubscribeCallback(InitSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // The outcome is only logged; the topic step below runs whether or not unsubscribing
        // worked.
        String msg = task.isSuccessful() ? "FCM topic success un-sub" : "FCM topic failed un-sub";
        FirebaseMessaging.getInstance().subscribeToTopic(this.splash.fcmTopic).addOnCompleteListener(new TopicSubscribeCallback(this));
        Log.wtf("xxx", msg);
    }
}
