package com.selvirio.vidbox;

import android.util.Log;

import org.json.JSONObject;

class LoginValidityCallback implements clsGq1z.clsGq1z.cl9RoBa.clsGq1z.fazjxFS<clsGq1z.cl9RoBa.clWml4I.fazehwn> {
    final MainActivity.PaymentBridge owner;

    LoginValidityCallback(MainActivity.PaymentBridge owner) {
        this.owner = owner;
    }

    @Override
    public void pkKYRM1(Exception exception, clsGq1z.cl9RoBa.clWml4I.fazehwn response) {
        try {
            // Expects a boolean "validity" field; if the field is missing, the parse throws and
            // neither branch runs.
            if (new JSONObject(response.toString()).getBoolean("validity")) {
                Log.wtf("xxx", "login now");
                // Called on the callback's thread, unlike the reset branch, which is posted to the
                // UI thread.
                this.owner.activity.onPurchaseComplete(1);
            } else {
                this.owner.activity.runOnUiThread(new ResetStepRunnable(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
