// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the service the push server's
// messages are handed to. Nothing arrives here on its own; a test calls onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
