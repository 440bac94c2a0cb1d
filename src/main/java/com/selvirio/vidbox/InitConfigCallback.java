/*
 * Handles the startup configuration response for the splash screen. On failure it records 0 in
 * constant slot 4 and swaps the loader for the intro. On success it stores the config in slot 0
 * and its app id in constant slot 6, then branches on the vip flag to pick an FCM topic and a
 * contents mode. Finally it saves or clears the notification settings carried in the config.
 */
package com.selvirio.vidbox;

import android.app.NotificationManager;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import org.json.JSONObject;

// Applies the initial configuration loaded at startup
class InitConfigCallback implements com.koushikdutta.async.future.FutureCallback<com.google.gson.JsonObject> {
    final InitSplash splash;

    InitConfigCallback(InitSplash splashIn) { splash = splashIn; }

    @Override
    public void onCompleted(Exception exception, com.google.gson.JsonObject result) {
        if (exception != null || result == null) {
            // As a failed contents load: the intro shows, and Next on its last slide the
            // no-connection dialog.
            splash.shared.setConstant("0", 4);
            splash.loaderLayout.setVisibility(View.GONE);
            splash.introLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Any exception below, such as a missing key, is only printed, and whatever steps already
        // ran stay in effect.
        try {
            // First step
            boolean firstTime = false;
            // An empty FCM registration value marks a first run, which later gates the billing
            // start and the Adjust event.
            if ( splash.shared.getRegFCMDone().equals("") ) { firstTime = true; }
            splash.shared.setConfig(new JSONObject(result.toString()),0);
            splash.shared.setConstant(splash.shared.getConfig(0).getString("appid").toString(),6);

            // For vip configs, a default_playlist_id under data.settings becomes constant 5.
            // Without that key, slot 5 keeps its old value.
            if ( splash.shared.getConfig(0).getBoolean("vip") ) {
                if ( splash.shared.getConfig(0).getJSONObject("data").getJSONObject("settings").has("default_playlist_id")) {
                    splash.shared.setConstant(splash.shared.getConfig(0).getJSONObject("data").getJSONObject("settings").getString("default_playlist_id").toString(), 5);
                }
            }

            if ( !splash.shared.getConfig(0).getBoolean("vip") ) {
                // Non-vip users subscribe to a topic built from the app id, so appid 42 gives
                // "appid_42", and contents load in mode 0.
                splash.updateFcmSubscription("appid_" + splash.shared.getConfig(0).getString("appid"));
                splash.loadContents(0);
                // Billing from "screen" and the tracking event happen only when the registration
                // value was empty.
                if ( firstTime ) {
                    splash.startBilling("screen");
                    splash.adjustEvent = new AdjustEvent("26v5o9");
                    Adjust.trackEvent(splash.adjustEvent);
                }
            } else {
                    // Vip users take the topic from data.lpid instead, for example "lpid_7", and
                    // contents load in mode 1.
                    splash.updateFcmSubscription("lpid_" + splash.shared.getConfig(0).getJSONObject("data").getString("lpid"));
                    splash.loadContents(1);
            }

            // An empty array "[]" means no notification. Otherwise the field must be an object
            // with all six keys, or a getString call throws and nothing is saved.
            if (!splash.shared.getConfig(0).getString("notification").equals("[]")) {
                JSONObject noti = splash.shared.getConfig(0).getJSONObject("notification");
                splash.saveNotificationPrefs(noti.getString("title"), noti.getString("content"), noti.getString("popup_url"), noti.getString("large_icon"), noti.getString("user_type"), noti.getString("duration"));
            }
            else {
                // A stored title of "0" marks that no notification is active, and every
                // notification the app has posted is cancelled.
                splash.shared.putNotificationValue("title", "0");
                NotificationManager notifyManager = (NotificationManager) splash.getSystemService(splash.getApplicationContext().NOTIFICATION_SERVICE);
                notifyManager.cancelAll();
            }

        } catch (Exception e) { e.printStackTrace();}
    }
}
