package com.google.android.gms.ads.mediation;

/**
 * Receives native ad events from a {@link MediationNativeAdapter}.
 */
public interface NativeAdapterListener {

  /**
   * Callback for notifying that an ad was loaded.
   *
   * @param adapter that triggered this event.
   */
  void onAdLoaded(MediationNativeAdapter adapter);

  /**
   * Callback for notifying that an ad has failed to load.
   *
   * @param adapter that triggered this event.
   */
  void onAdFailedToLoad(MediationNativeAdapter adapter);

  /**
   * Callback for notifying that an ad has failed to load with the error code.
   *
   * @param adapter that triggered this event.
   */
  void onAdFailedToLoad(MediationNativeAdapter adapter, int errorCode);

  /**
   * @param adapter that triggered this event.
   */
  void onAdFailedToLoad(MediationNativeAdapter adapter,
      com.google.android.gms.ads.formats.NativeCustomTemplateAd customTemplateAd);

  /**
   * @param adapter that triggered this event.
   */
  void onAdFailedToLoad(MediationNativeAdapter adapter,
      com.google.android.gms.ads.formats.NativeCustomTemplateAd customTemplateAd, String errorMessage);

  /**
   * @param adapter that triggered this event.
   * @param mapper that holds the native ad data.
   */
  void onAdLoaded(MediationNativeAdapter adapter, NativeAdMapper mapper);

  /**
   * @param adapter that triggered this event.
   * @param mapper that holds the native ad data.
   */
  @Deprecated
  void onAdLoaded(MediationNativeAdapter adapter, LegacyNativeMapper mapper);

  /**
   * Callback for notifying that the native ad has been opened.
   *
   * @param adapter that triggered this event.
   */
  void onAdOpened(MediationNativeAdapter adapter);

  /**
   * Callback for notifying that the native ad has been closed.
   *
   * @param adapter that triggered this event.
   */
  void onAdClosed(MediationNativeAdapter adapter);

  /**
   * Callback for notifying that the native ad has left the current application.
   *
   * @param adapter that triggered this event.
   */
  void onAdLeftApplication(MediationNativeAdapter adapter);
}
