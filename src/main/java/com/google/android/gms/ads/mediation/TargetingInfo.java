package com.google.android.gms.ads.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

/**
 * Ad targeting information.
 */
public interface TargetingInfo {

  /**
   * Returns birthday.
   *
   * @return birthday.
   */
  @Deprecated
  Date getBirthday();

  /**
   * Returns the keyword set.
   *
   * @return keyword set.
   */
  Set<String> getKeywords();

  /**
   * Returns age.
   * @return age.
   */
  int getAge();

  /**
   * Returns gender.
   *
   * @return gender.
   */
  @Deprecated
  int getGender();

  /**
   * Reports whether the user has given consent.
   */
  boolean hasUserConsent();

  /**
   * Returns location.
   *
   * @return location.
   */
  Location getLocation();


  /**
   * Returns if the ad is tagged for child directed treatment.
   *
   * @return {@code true} if the ad is tagged for child directed treatment.
   */
  @Deprecated
  boolean isDesignedForFamilies();
}
