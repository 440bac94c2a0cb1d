package com.selvirio.vidbox;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;

import org.json.JSONObject;

// Answers one subscription check of the VIP sign-up
class RegistrationCallback implements FutureCallback<JsonObject> {
    final MainActivity mainActivity;

    RegistrationCallback(MainActivity mainActivityIn) { mainActivity = mainActivityIn; }

    @Override
    public void onCompleted(Exception exception, JsonObject result) {
        // Starts false, so a parse failure or a missing field counts as no subscription.
        boolean valid = false;
        try {
            // A failed load counts as not subscribed yet.
            valid = new JSONObject(result.toString()).getBoolean("validity");
        } catch (Exception e) { e.printStackTrace();}
        if (valid) {
            Log.wtf("xxx", "subscription found");
            // Constant 7 "0" ends the check loop, so the next step reloads the menu.
            mainActivity.sharedState.setConstant("0", 7);
            // The checks are over: the connecting box gives way to the reloaded menu.
            mainActivity.setVipLoading(false);
            // Runs at once, rather than after the 5000 ms delay used while the subscription is not
            // yet valid.
            mainActivity.runOnUiThread(new ActivityStepRunnable(this));
        } else {
            // Checks again later; onPurchaseComplete stops after 5 tries.
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityStepRunnable(this), 5000);
        }
    }
}
