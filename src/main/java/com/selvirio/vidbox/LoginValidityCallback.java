/*
 * Handles the server's login-validity reply. A true "validity" field completes the purchase flow
 * with code 1, and a false one posts a ResetStepRunnable to the UI thread.
 */
package com.selvirio.vidbox;

import android.util.Log;

import org.json.JSONObject;

class LoginValidityCallback implements com.koushikdutta.async.future.FutureCallback<com.google.gson.JsonObject> {
    final MainActivity.PaymentBridge owner;

    LoginValidityCallback(MainActivity.PaymentBridge owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted(Exception exception, com.google.gson.JsonObject response) {
        // A null response or a missing field throws inside the try and is only printed, so neither
        // path runs; the exception argument is never checked.
        try {
            if (new JSONObject(response.toString()).getBoolean("validity")) {
                Log.wtf("xxx", "login now");
                this.owner.mainActivity.onPurchaseComplete(1);
            } else {
                this.owner.mainActivity.runOnUiThread(new ResetStepRunnable(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
