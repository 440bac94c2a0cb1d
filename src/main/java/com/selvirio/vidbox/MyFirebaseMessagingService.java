/*
 * Receives Firebase messages and turns data messages into local notifications. A status of "A"
 * passes the payload to showNotification, which posts a high-priority notification with an
 * optional downloaded picture when the message's audience matches the user's subscription state,
 * then records its fields in shared state. Any other status clears the stored title and cancels
 * all notifications. Messages that carry only a notification payload are just logged.
 */
package com.selvirio.vidbox;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public InnerShared sharedState;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.wtf("xxx", "From: " + message.getFrom());
        // The application context is cast to InnerShared on every message, so the app's
        // Application class must be InnerShared or the cast throws.
        sharedState = (InnerShared) getApplicationContext();

        if (message.getData().size() > 0) {
            Log.wtf("xxx", "Message data payload: " + message.getData());
           // The payload must carry a status key. A missing key makes get return null, and the
           // equals call then throws.
           if ( message.getData().get("status").equals("A")) {
               // Duration is always passed as "0" here, because the payload's own fields are read
               // only up to user_type.
               showNotification(message.getData().get("title"), message.getData().get("content"), message.getData().get("popup_url"),message.getData().get("large_icon"), message.getData().get("user_type"), "0");
           } else {
               sharedState.putNotificationValue("title","0");
               NotificationManager notificationManager = (NotificationManager) MyFirebaseMessagingService.this.getSystemService(Context.NOTIFICATION_SERVICE);
               notificationManager.cancelAll();
           }

        }
        // Check if message contains a notification payload.
        else if (message.getNotification() != null) {
            Log.wtf("xxx", "Message Notification Body: " + message.getNotification().getBody());
        }

    }

    private void showNotification(String title, String content, String popup_url, String large_icon, String user_type, String duration) {
        // A user counts as valid when the config is vip and config 1 has validity true, or when
        // the config is non-vip and the purchase flag is "1". If reading a config throws,
        // userValid stays false.
        boolean userValid = false;
        try {
            if (sharedState.getConfig(0).getBoolean("vip") && sharedState.getConfig(1).getBoolean("validity")) { userValid = true;}
            else if (!sharedState.getConfig(0).getBoolean("vip") && sharedState.getIAPBought().equals("1")) { userValid = true; }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Audience rule: "A" shows to everyone, "S" only to valid users and "NS" only to users who
        // are not valid. For example, user_type "S" with no purchase shows nothing, and any other
        // type never shows.
        if (user_type.equals("A") || (user_type.equals("S") && userValid) || (user_type.equals("NS")) && !userValid) {
            // OPEN_APP maps to an empty URL, which later picks the intent that opens the splash
            // screen rather than a view intent.
            String target_url = popup_url.equals("OPEN_APP")?"":popup_url;
            String channelId = "my_channel_id_01";
            NotificationManager notificationManager = (NotificationManager) MyFirebaseMessagingService.this.getSystemService(Context.NOTIFICATION_SERVICE);
            // The user-visible name of the channel.
            CharSequence channelName = "My Notifications";
            // The user-visible description of the channel.
            String channelDescription = content;
            int importance = NotificationManager.IMPORTANCE_HIGH;

            // Channels exist only from Android O. Creating the same id again updates only its name
            // and description, so the importance, lights and vibration stay as they were first
            // set.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                notificationChannel.setDescription(channelDescription);

                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setVibrationPattern(new long[]{500, 1000, 500, 1000, 500});
                notificationChannel.enableVibration(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // Before Android O the channel id is ignored, and the builder's priority, vibration
            // and lights apply instead.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, channelId);
            // Ongoing keeps the notification from being swiped away, while auto-cancel removes it
            // once it is tapped.
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setContentText(content)
                    .setVibrate(new long[]{500, 1000, 500, 1000, 500})
                    .setLights(Color.RED, 1000, 3000).setOngoing(true).setPriority(NotificationCompat.PRIORITY_MAX);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                notificationBuilder.setColor(getResources().getColor(R.color.colorPrimary));
            }

            // The icon is fetched with a blocking stream, which works because Firebase runs
            // onMessageReceived off the main thread. If opening or decoding fails, the
            // notification is posted without a picture.
            if (!TextUtils.isEmpty(large_icon)) {
                InputStream in = null;
                try {
                    in = new URL(large_icon).openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (in != null) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    try { in.close(); } catch (IOException e) { e.printStackTrace(); }

                    if (bitmap != null) {
                        notificationBuilder.setLargeIcon(bitmap);
                        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                        bigPictureStyle.bigPicture(bitmap);
                        bigPictureStyle.setBigContentTitle(title);
                        bigPictureStyle.setSummaryText(content);
                        notificationBuilder.setStyle(bigPictureStyle);
                    }
                }
            }

            // An empty target opens InitSplash. Any other URL becomes an ACTION_VIEW intent for
            // whichever app handles it.
            Intent intent = target_url.equals("")?new Intent(this, InitSplash.class):new Intent(Intent.ACTION_VIEW);
            if (!target_url.equals("")) { intent.setData(Uri.parse(target_url)); }
            // Request code 0 with FLAG_UPDATE_CURRENT updates a matching earlier pending intent
            // instead of creating a new one.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(pendingIntent);

            NotificationManager notifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The fixed id 0 means each new notification replaces the previous one instead of
            // stacking.
            notifyManager.notify(0, notificationBuilder.build());
            // The resolved target URL is stored, so OPEN_APP is saved as an empty string.
            sharedState.putNotificationValue("title",title);
            sharedState.putNotificationValue("message", content);
            sharedState.putNotificationValue("url", target_url);
            sharedState.putNotificationValue("large_icon", large_icon);
            sharedState.putNotificationValue("user_type", user_type);
            sharedState.putNotificationValue("duration", duration);
        }
    }
}
