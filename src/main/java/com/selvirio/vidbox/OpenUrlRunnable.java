/*
 * Opens the main activity's aocParams URL with its webOptions launcher from the bridge's activity.
 * It then reports a completed purchase with code 1 only when constant 7 is "1".
 */
package com.selvirio.vidbox;

import android.net.Uri;

class OpenUrlRunnable implements Runnable {
    final MainActivity.PaymentBridge owner;
    OpenUrlRunnable(MainActivity.PaymentBridge bridge) { owner = bridge; }
    public void run() {
        owner.mainActivity.webOptions.launchUrl(owner.mActivity, Uri.parse(owner.mainActivity.aocParams));
        if ( owner.mainActivity.sharedState.getConstant(7).equals("1") ) {
            owner.mainActivity.onPurchaseComplete(1);
        }
    }
}
