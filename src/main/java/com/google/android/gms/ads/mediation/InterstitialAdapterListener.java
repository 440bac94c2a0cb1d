package com.google.android.gms.ads.mediation;

/**
 * Receives interstitial ad events from a {@link MediationInterstitialAdapter}.
 */
public interface InterstitialAdapterListener {

  /**
   * Callback for notifying that an ad was loaded.
   *
   * @param adapter that triggered this event.
   */
  void onAdLoaded(MediationInterstitialAdapter adapter);

  /**
   * Callback for notifying that an ad has failed to load.
   *
   * @param adapter that triggered this event.
   */
  void onAdFailedToLoad(MediationInterstitialAdapter adapter);

  /**
   * Callback for notifying that an ad has failed to load with the error code.
   *
   * @param adapter that triggered this event.
   */
  void onAdFailedToLoad(MediationInterstitialAdapter adapter, int errorCode);

  /**
   * Callback for notifying that the interstitial ad has been opened.
   *
   * @param adapter that triggered this event.
   */
  void onAdOpened(MediationInterstitialAdapter adapter);

  /**
   * Callback for notifying that the interstitial ad has been closed.
   *
   * @param adapter that triggered this event.
   */
  void onAdClosed(MediationInterstitialAdapter adapter);

  /**
   * Callback for notifying that the interstitial ad has left the current application.
   *
   * @param adapter that triggered this event.
   */
  void onAdLeftApplication(MediationInterstitialAdapter adapter);
}
