package com.selvirio.vidbox;

import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.koushikdutta.ion.Ion;

// Like InstallReferrerListener, and on OK also loads the landing page with the referrer
class InstallReferrerHandler extends InstallReferrerListener {

    InstallReferrerHandler(MainActivity activity) {
        super(activity);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // The parent's handling runs first, for every response code.
        super.onInstallReferrerSetupFinished(responseCode);
        // Only OK loads the page; other codes stop after the parent's handling.
        if (responseCode == InstallReferrerResponse.OK) {
            try {
                // The same address as loadLandingPage(0), so the server sees the referrer and uuid.
                Ion.with(this.activity).load(this.activity.sharedState.getConfig(0).getJSONObject("data").getString("landingpage") + this.activity.sharedState.getInsRefer() + "&mlp_uuid=" + this.activity.sharedState.getDeviceUuid()).asJsonObject().setCallback(new AwebLoadedCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
