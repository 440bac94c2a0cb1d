/*
 * Handles the answer to a subscription details query. The list is read only when the code is OK
 * and the list is non-null.
 */
package com.selvirio.vidbox;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

// Keeps the subscription's details and shows its price in the purchase box
class SkuDetailsListener implements SkuDetailsResponseListener {
    final MainActivity activity;

    SkuDetailsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            // The whole list is kept on the activity, not only the matching entry.
            this.activity.skuDetailsList = skuDetailsList;
            for (SkuDetails skuDetails : skuDetailsList) {
                // equals is called on monthlySubscriptionSku, so a null from pkwTIiy() simply does
                // not match. If several entries match, the pko8XQr() text of the last one stays.
                if (this.activity.monthlySubscriptionSku.equals(skuDetails.pkwTIiy())) {
                    this.activity.iapBtnText.setText(skuDetails.pko8XQr());
                }
            }
            this.activity.iapBuyTermText.setOnClickListener(new OpenUrlClickListener(this));
        } else {
            // On a failure, the earlier list, button text and click listener stay as they were.
            Log.wtf("xxx", "sku details failed " + billingResult.getResponseCode());
        }
    }
}
