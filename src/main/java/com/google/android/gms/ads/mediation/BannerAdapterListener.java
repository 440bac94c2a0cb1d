package com.google.android.gms.ads.mediation;

/**
 * Receives banner ad events from a {@link MediationBannerAdapter}.
 */
public interface BannerAdapterListener {

  /**
   * Callback for notifying that an ad was loaded.
   *
   * @param adapter that triggered this event.
   */
  void onAdLoaded(MediationBannerAdapter adapter);

  /**
   * Callback for notifying that an ad has failed to load.
   *
   * @param adapter that triggered this event.
   */
  void onAdFailedToLoad(MediationBannerAdapter adapter);

  /**
   * Callback for notifying that an ad has failed to load with the error code.
   *
   * @param adapter that triggered this event.
   */
  void onAdFailedToLoad(MediationBannerAdapter adapter, int errorCode);

  /**
   * @param adapter that triggered this event.
   */
  void onAdFailedToLoad(MediationBannerAdapter adapter, String errorCode, String errorMessage);

  /**
   * Callback for notifying that the banner ad has been opened.
   *
   * @param adapter that triggered this event.
   */
  void onAdOpened(MediationBannerAdapter adapter);

  /**
   * Callback for notifying that the banner ad has been closed.
   *
   * @param adapter that triggered this event.
   */
  void onAdClosed(MediationBannerAdapter adapter);

  /**
   * Callback for notifying that the banner ad has left the current application.
   *
   * @param adapter that triggered this event.
   */
  void onAdLeftApplication(MediationBannerAdapter adapter);
}
