package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

/**
 * This class extends LegacyNativeMapper and adds native ad assets including a logo.
 */
@Deprecated
public class LegacyNativeMapperWithLogo extends LegacyNativeMapper {

  /**
   * The name of the advertiser.
   */
  private String advertiser;

  /**
   * Logo image of the native ad.
   */
  private NativeAd.Image logo;

  /**
   * Call to action for the native ad.
   */
  private String callToAction;

  /**
   * Body of the native ad.
   */
  private String body;

  /**
   * Headline of the native ad.
   */
  private String headline;

  /**
   * List of image objects.
   */
  private List<NativeAd.Image> images;

  /**
   * Used by adapters to set headline value.
   */
  public final void setHeadline(String headline) {
    // Separate from any field in LegacyNativeMapper; the base class has no headline.
    this.headline = headline;
  }

  /**
   * Returns the headline.
   */
  public final String getHeadline() {
    return headline;
  }

  /**
   * Used by adapters to set image list.
   */
  public final void setImages(List<NativeAd.Image> images) {
    // The list reference is stored, not copied, so later changes by the caller show through
    // getImages.
    this.images = images;
  }

  /**
   * Returns the list of image objects.
   */
  public final List<NativeAd.Image> getImages() {
    return images;
  }

  /**
   * Used by adapters to set body value
   */
  public final void setBody(String body) {
    this.body = body;
  }

  /**
   * Returns the body.
   */
  public final String getBody() {
    return body;
  }

  /**
   * Used by adapters to set logo image.
   */
  public final void setLogo(NativeAd.Image logo) {
    // The logo is only held in this subclass; LegacyNativeMapperWithStarRating has an icon
    // instead.
    this.logo = logo;
  }

  /**
   * Returns the logo image.
   */
  public final NativeAd.Image getLogo() {
    return logo;
  }

  /**
   * Used by adapters to set the call to action text.
   */
  public final void setCallToAction(String callToAction) {
    this.callToAction = callToAction;
  }

  /**
   * Returns the call to action text.
   */
  public final String getCallToAction() {
    return callToAction;
  }

  /**
   * Used by adapters to set the name of the advertiser.
   */
  public final void setAdvertiser(String advertiser) {
    // Stored as given; null is accepted and returned by the getter.
    this.advertiser = advertiser;
  }

  /**
   * Returns advertiser's name.
   */
  public final String getAdvertiser() {
    return advertiser;
  }

}
