package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * A specialized {@link MediationAdRequest} class that carries an ad size.
 */
public class TargetedAdRequestParams extends MediationAdRequest {

  /**
   * Ad size held beyond the fields of MediationAdRequest; it has no getter.
   */
  private final com.google.android.gms.ads.AdSize adSize;

  /**
   * Same leading arguments as MediationAdRequest, with the ad size last.
   */
  public TargetedAdRequestParams(Context context, String adUnitId, Bundle serverParams
      , Bundle networkExtras, boolean isTesting, Location location, int tagForChildDirectedTreatment
      , int tagForUnderAgeOfConsent, String maxAdContentRating,
      com.google.android.gms.ads.AdSize adSize) {
    // The base fields must be set through super before this class stores its own field.
    super(context, adUnitId, serverParams, networkExtras,
        isTesting, location, tagForChildDirectedTreatment, tagForUnderAgeOfConsent,
        maxAdContentRating);
    this.adSize = adSize;
  }


}
