// Stand-in for the Google Mobile Ads marker annotation on its classes.
package com.google.android.gms.internal.ads;

public @interface faxR5eX {
}
