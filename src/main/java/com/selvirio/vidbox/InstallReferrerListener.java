/*
 * Receives the result of connecting to the install referrer service for the main activity. On OK
 * it reads the referrer string, stores it in the shared state with a leading "&", and ends the
 * connection.
 */
package com.selvirio.vidbox;

import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;

class InstallReferrerListener implements InstallReferrerStateListener {
    final MainActivity activity;

    InstallReferrerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        Log.wtf("xxx", "Install Referrer Code - " + responseCode);
        // Only SERVICE_UNAVAILABLE and FEATURE_NOT_SUPPORTED are logged before control falls
        // through to end the connection; any other failure code returns at once without ending it.
        if (responseCode != InstallReferrerResponse.OK) {
            if (responseCode != InstallReferrerResponse.SERVICE_UNAVAILABLE) {
                if (responseCode != InstallReferrerResponse.FEATURE_NOT_SUPPORTED) return;
                Log.wtf("xxx", "Install Referrer - FEATURE_NOT_SUPPORTED");
            } else {
                Log.wtf("xxx", "Install Referrer - SERVICE_UNAVAILABLE");
            }
        } else {
            Log.wtf("xxx", "Install Referrer - OK");
            try {
                String referrer = this.activity.referrerClient.getInstallReferrer().getInstallReferrer();
                this.activity.sharedState.setInsRefersaved("&" + referrer);
                Log.wtf("xxx", "Install Referrer URL - " + referrer);
                this.activity.referrerClient.endConnection();
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.activity.referrerClient.endConnection();
    }
}
