/*
 * Opens the link stored as shared-state constant 2 with whatever app handles VIEW intents,
 * starting it from the main activity reached through the owning SkuDetailsListener.
 */
package com.selvirio.vidbox;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenUrlClickListener implements View.OnClickListener {
    final SkuDetailsListener owner;

    OpenUrlClickListener(SkuDetailsListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.owner.activity.sharedState.getConstant(2)));
        this.owner.activity.startActivity(intent);
    }
}
