// Stand-in for the Google Mobile Ads internal logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLogger {

    private AdsLogger() {
    }

    // Logs a warning with its cause.
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
