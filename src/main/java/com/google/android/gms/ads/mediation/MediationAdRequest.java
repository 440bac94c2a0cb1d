/*
 * Stores the request settings a mediation adapter receives, each in a final field assigned once by
 * the single constructor.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * Configuration and targeting information provided to a mediation adapter.
 */
public class MediationAdRequest {

  private final String adUnitId;
  private final Bundle serverParameters;
  private final Bundle mediationExtras;
  private final Context context;
  private final boolean testMode;
  private final Location location;
  private final int tagForChildDirectedTreatment;
  private final int tagForUnderAgeOfConsent;
  private final String maxAdContentRating;

  /**
   * Context is the first parameter but is assigned fourth; assignment order has no effect because
   * every field is independent.
   */
  public MediationAdRequest(Context context, String adUnitId, Bundle serverParams
      , Bundle networkExtras, boolean isTesting, Location location, int tagForChildDirectedTreatment
      , int tagForUnderAgeOfConsent, String maxAdContentRating) {
    this.adUnitId = adUnitId;
    // The incoming serverParams and networkExtras are kept as serverParameters and
    // mediationExtras, so searches by parameter name miss the fields.
    this.serverParameters = serverParams;
    this.mediationExtras = networkExtras;
    this.context = context;
    this.testMode = isTesting;
    this.location = location;
    this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
    this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    this.maxAdContentRating = maxAdContentRating;
  }
}
