// Stand-in for Google Play services' marker annotation for members visible for tests.
package com.google.android.gms.common.util;

public @interface VisibleForTesting {
}
