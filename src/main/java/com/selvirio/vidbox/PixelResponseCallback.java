/*
 * Holds the activity but uses only the result, and only for one log line.
 */
package com.selvirio.vidbox;

import android.util.Log;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;

// Logs the answer to a tracking pixel
class PixelResponseCallback implements FutureCallback<JsonObject> {
    final MainActivity mainActivity;

    PixelResponseCallback(MainActivity mainActivityIn) { mainActivity = mainActivityIn; }

    @Override
    public void onCompleted(Exception exception, JsonObject result) {
        // The exception is not checked. On a failure, result is null, and string concatenation
        // logs the text "null".
        Log.wtf("xxx", "tracking pixel - " + result);
    }
}
