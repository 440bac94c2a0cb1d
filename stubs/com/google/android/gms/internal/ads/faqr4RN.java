// Stand-in for the Google Mobile Ads internal logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class faqr4RN {

    private faqr4RN() {
    }

    // Logs a warning with its cause.
    public static void pkAfXxN(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
