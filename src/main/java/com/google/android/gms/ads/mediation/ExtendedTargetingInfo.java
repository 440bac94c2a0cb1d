package com.google.android.gms.ads.mediation;

import java.util.Map;

/**
 * Extended ad targeting information.
 */
public interface ExtendedTargetingInfo extends TargetingInfo {

  /**
   * Returns whether app install ads are enabled.
   */
  boolean isAppInstallAdsEnabled();

  /**
   * Reports whether a content URL is enabled for the request.
   */
  boolean isContentUrlEnabled();

  /**
   * Returns the options requested by the application.
   */
  com.google.android.gms.ads.formats.NativeAdOptions getNativeAdOptions();

  /**
   * Returns whether manual impressions are enabled.
   */
  boolean isManualImpressionsEnabled();

  /**
   * Map from flag name to its boolean value for custom targeting.
   */
  Map<String, Boolean> getCustomTargetingFlags();

  /**
   * Returns whether AdChoices is enabled.
   */
  boolean isAdChoicesEnabled();
}
