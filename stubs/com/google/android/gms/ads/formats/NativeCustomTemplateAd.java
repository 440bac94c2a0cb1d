// Stand-in for the Google Mobile Ads native custom template ad type that NativeAdapterListener's failure callbacks
// name; nothing here creates one.
package com.google.android.gms.ads.formats;

public interface NativeCustomTemplateAd {
}
