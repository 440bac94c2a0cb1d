/*
 * Saves the Play Store install referrer into shared state with an "&" in front, so it can be
 * appended to a query string.
 */
package com.selvirio.vidbox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class Receiver extends BroadcastReceiver {

    public InnerShared sharedState;

    @Override
    public void onReceive(Context context, Intent intent) {
        sharedState = (InnerShared) context.getApplicationContext();
        if ("com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            // An intent with no extras makes getExtras return null and this call throw. A missing
            // referrer key stores "&null".
            String referringParams = intent.getExtras().getString("referrer");
            sharedState.setInsRefersaved("&" + referringParams);
            Log.wtf("xxx", "Referrer is: " + sharedState.getInsRefer());
        }
    }
}
