/*
 * Once the billing client connects, checks the splash screen's subscription purchases, using
 * pkN1q9R with the subscription type and the size of the list that pk95CRG returns. With none, it
 * sends one tracking event whose kind depends on where billing was started. With at least one, it
 * marks the in-app purchase as bought in shared state. A disconnect is only logged.
 */
package com.selvirio.vidbox;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.kochava.base.Tracker;

// Checks existing subscriptions once billing is set up
class IapPurchaseListener implements BillingClientStateListener {
    final InitSplash splash;

    IapPurchaseListener(InitSplash splashIn) { splash = splashIn; }
    @Override
    public void onBillingServiceDisconnected() {
        Log.wtf("xxx", "IAP disconneted");
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any other response code skips both branches, so nothing is sent or stored.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // A size of zero or less counts as no subscription.
            if(splash.billingClient.pkN1q9R(BillingClient.SkuType.SUBS).pk95CRG().size() <= 0) {
                Tracker.Event iap;
                if ( splash.purchaseSource == "screen" ) {
                    // tracker send No purchase
                    Log.wtf("XXX", "send tracker = splash");
                    iap = new Tracker.Event(5)
                            .setName("Level Complete").addCustom("IAP",1L);
                } else {
                    Log.wtf("XXX", "send tracker = trynow");
                    iap = new Tracker.Event(4)
                            .setName("Achievement").addCustom("IAP",1L);
                }
                Tracker.sendEvent(iap);

            } else {
                // Stored as the string "1", the value that the messaging service compares against
                // when it decides whether a non-vip user is subscribed.
                splash.shared.setIAPBought("1");
            }
        }
    }
}
