/*
 * Video request parameters that add no fields, relying entirely on MediationAdRequest to store the
 * nine constructor arguments.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * A specialized {@link MediationAdRequest} class.
 */
public class VideoAdRequestParams extends MediationAdRequest {

  /**
   * Callers must order same-typed arguments carefully, since two Bundles and two int tags can be
   * swapped without a compile error.
   */
  public VideoAdRequestParams(Context context, String adUnitId, Bundle serverParams
      , Bundle networkExtras, boolean isTesting, Location location, int tagForChildDirectedTreatment
      , int tagForUnderAgeOfConsent, String maxAdContentRating) {
    super(context, adUnitId, serverParams, networkExtras,
        isTesting, location, tagForChildDirectedTreatment, tagForUnderAgeOfConsent,
        maxAdContentRating);
  }
}
