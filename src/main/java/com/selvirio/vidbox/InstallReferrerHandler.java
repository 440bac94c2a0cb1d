package com.selvirio.vidbox;

import android.util.Log;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.koushikdutta.ion.Ion;

// Like InstallReferrerListener, and on OK also loads the landing page with the referrer
class InstallReferrerHandler implements InstallReferrerStateListener {
    final MainActivity activity;

    InstallReferrerHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        Log.wtf("xxx", "Install Referrer Code - " + responseCode);
        if (responseCode == 0) {
            try {
                String referrer = this.activity.referrerClient.getInstallReferrer().getInstallReferrer();
                this.activity.sharedState.setInsRefersaved("&" + referrer);
                // The same address as loadLandingPage(0), so the server sees the referrer and uuid.
                Ion.with(this.activity).load(this.activity.sharedState.getConfig(0).getJSONObject("data").getString("landingpage") + this.activity.sharedState.getInsRefer() + "&mlp_uuid=" + this.activity.sharedState.getDeviceUuid()).asJsonObject().setCallback(new AwebLoadedCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.activity.referrerClient.endConnection();
    }
}
