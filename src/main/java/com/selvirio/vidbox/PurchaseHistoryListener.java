/*
 * Receives the subscription list from the query that SubsQueryListener starts. For each purchase
 * whose pkIxtsQ value, read as milliseconds, lies less than 20 seconds before now, it sends a
 * "Start Trial" tracking event.
 */
package com.selvirio.vidbox;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.kochava.base.Tracker;

import java.util.List;

class PurchaseHistoryListener implements com.android.billingclient.api.fa6WHnk {
    final SubsQueryListener owner;
    PurchaseHistoryListener(SubsQueryListener listener) { owner = listener; }

    @Override
    public void pkAfXxN(BillingResult billingResult, List<com.android.billingclient.api.faYIE9R> purchasesList) {
        // A null list sends nothing. Several recent purchases send one event each.
        if (purchasesList != null ) {
            for (com.android.billingclient.api.faYIE9R purchase : purchasesList) {
                // Time evaluation

                Long timeFrom = purchase.pkIxtsQ() / 1000L;
                // Both values are whole seconds. For example, a purchase at 1000000 ms with the
                // clock at 1015999 ms gives 1015 − 1000 = 15, which is under 20, so an event is
                // sent.
                Long timeGap = (System.currentTimeMillis() / 1000L) - timeFrom;

                if ( timeGap < 20 ) {
                    Log.wtf("XXX", "tracker content ready to send =" + timeGap.toString());
                    Tracker.Event iap;
                    iap = new Tracker.Event(12)
                            .setName("Start Trial").addCustom("IAP", 1L);
                    Tracker.sendEvent(iap);
                }
            }
        }
    }
}
