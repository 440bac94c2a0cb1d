package com.selvirio.vidbox;

import android.view.View;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;

import org.json.JSONObject;

// Applies the contents loaded at startup
class SettingsCallback implements FutureCallback<JsonObject> {
    final InitSplash splash;

    SettingsCallback(InitSplash splashIn) { splash = splashIn; }

    @Override
    public void onCompleted(Exception exception, JsonObject result) {
        // A missing result counts as no connection even when there is no exception.
        if (exception != null || result == null) {
            // Network status "0" makes Next on the last slide show the no-connection dialog.
            splash.shared.setConstant("0", 4);
            splash.loaderLayout.setVisibility(View.GONE);
            splash.introLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Set before parsing, so a malformed body still counts as connected but routes nowhere.
        splash.shared.setConstant("1", 4);
        try {
            // The same response fills config slots 1 and 2, as in ConfigLoadCallback.
            splash.shared.setConfig(new JSONObject(result.toString()), 1);
            splash.shared.setConfig(new JSONObject(result.toString()), 2);
            // Routing starts only after both config slots are filled.
            splash.routeOrRequestPermission();
        } catch (Exception e) { e.printStackTrace();}
    }
}
