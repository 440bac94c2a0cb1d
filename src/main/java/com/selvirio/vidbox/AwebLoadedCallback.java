/*
 * Completion callback for an asynchronous JSON request that only logs that the load finished. It
 * ignores both the exception and the result, so a failed load looks the same as a successful one.
 */
package com.selvirio.vidbox;

import android.util.Log;

class AwebLoadedCallback implements com.koushikdutta.async.future.FutureCallback<com.google.gson.JsonObject> {
    final InstallReferrerHandler owner;
    AwebLoadedCallback(InstallReferrerHandler handler) { owner = handler; }
    @Override
    public void onCompleted(Exception exception, com.google.gson.JsonObject result) {
        Log.wtf("xxx", "iap aweb loaded");
    }
}
