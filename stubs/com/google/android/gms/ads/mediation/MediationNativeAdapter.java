// Stand-in for the Google Mobile Ads mediation adapter type its adapter listener names; no
// adapter exists here.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdapter extends MediationAdLifecycle {
}
