// Stand-in for the Google Mobile Ads start settings MobileAds may pass to the SDK core; the app
// passes none.
package com.google.android.gms.internal.ads;

public final class MobileAdsCoreSettings {
}
