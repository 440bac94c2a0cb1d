/*
 * Connection callbacks for activity.billingClient. Only a setup result of OK leads anywhere. Any
 * other code is ignored, and a disconnect is only logged.
 */
package com.selvirio.vidbox;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

// Unlocks the app for an active subscription, otherwise looks up the subscription to sell
class BillingStateListener implements BillingClientStateListener {
    final MainActivity activity;

    BillingStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.wtf("xxx", "IAP disconneted");
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // A non-empty list from pkN1q9R(SUBS).pk95CRG() counts as subscribed and goes to
            // onPurchaseComplete(0). A size of 0 goes to querySubscriptions instead.
            if (this.activity.billingClient.pkN1q9R(BillingClient.SkuType.SUBS).pk95CRG().size() > 0) {
                this.activity.onPurchaseComplete(0);
            } else {
                this.activity.querySubscriptions();
            }
        }
    }
}
