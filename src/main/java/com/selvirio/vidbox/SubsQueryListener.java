/*
 * Billing connection listener for the main activity. When setup returns OK, it calls pkKYRM1 for
 * subscriptions with a PurchaseHistoryListener that receives the results. Any other response code
 * does nothing, and a disconnect is only logged.
 */
package com.selvirio.vidbox;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

class SubsQueryListener implements BillingClientStateListener {
    final MainActivity mainActivity;
    SubsQueryListener(MainActivity mainActivityIn) { mainActivity = mainActivityIn; }
    @Override
    public void onBillingServiceDisconnected() {
        Log.wtf("xxx", "IAP disconneted");
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The query runs only from this setup callback, so it is issued only after the client
            // has connected.
            mainActivity.billingClient.pkKYRM1(BillingClient.SkuType.SUBS,
                    new PurchaseHistoryListener(this));
        }
    }

}
