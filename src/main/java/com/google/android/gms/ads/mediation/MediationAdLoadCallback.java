package com.google.android.gms.ads.mediation;

/**
 * Callback for the result of loading an ad.
 */
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {

  /**
   * Notifies that the ad failed to load.
   *
   * @param error error message indicating why the ad failed to load.
   */
  void onAdLoadFailed(String error);

}
