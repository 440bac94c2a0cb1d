package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

/**
 * This class extends LegacyNativeMapper and adds native ad assets including a star rating.
 */
@Deprecated
public class LegacyNativeMapperWithStarRating extends LegacyNativeMapper {

  /**
   * Icon image of the native ad.
   */
  private NativeAd.Image icon;

  /**
   * The name of the ad's store.
   */
  private String store;

  /**
   * The price of the advertised app.
   */
  private String price;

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
   * Star rating of the ad.
   */
  private double starRating;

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
   * Used by adapters to set icon image.
   */
  public final void setIcon(NativeAd.Image icon) {
    this.icon = icon;
  }

  /**
   * Returns the icon image.
   */
  public final NativeAd.Image getIcon() {
    return icon;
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
   * Used by adapters to set the star rating.
   */
  public final void setStarRating(double starRating) {
    // Primitive double, so there is no "unset" value; an unset rating reads as 0.0.
    this.starRating = starRating;
  }

  /**
   * Returns the star rating.
   */
  public final double getStarRating() {
    return starRating;
  }

  /**
   * Used by adapters to set the name of the ad's app store.
   */
  public final void setStore(String store) {
    this.store = store;
  }

  /**
   * Returns the name of the ad's store.
   */
  public final String getStore() {
    return store;
  }

  /**
   * Used by adapters to set the price string of the advertised app.
   */
  public final void setPrice(String price) {
    this.price = price;
  }

  /**
   * Returns the price string of the advertised app.
   */
  public final String getPrice() {
    return price;
  }

}
