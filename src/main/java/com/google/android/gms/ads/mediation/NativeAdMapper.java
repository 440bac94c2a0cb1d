package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.internal.ads.faxR5eX;

import java.util.List;
import java.util.Map;

/**
 * Holds native ad properties such as headline, images and body passed from adapters.
 */
@faxR5eX
public class NativeAdMapper {

  /**
   * Headline of the native ad.
   */
  private String headline;

  /**
   * List of image objects.
   */
  private List<NativeAd.Image> images;

  /**
   * Body of the native ad.
   */
  private String body;

  /**
   * Icon image of the native ad.
   */
  private NativeAd.Image icon;

  /**
   * Call to action for the native ad.
   */
  private String callToAction;

  /**
   * Star rating of the ad.
   */
  private Double starRating;

  /**
   * The name of the ad's store.
   */
  private String store;

  /**
   * The price of the advertised app.
   */
  private String price;

  /**
   * The name of the advertiser.
   */
  private String advertiser;

  /**
   * The media view of the native ad.
   */
  private View mediaView;

  /**
   * Whether the ad has video content.
   */
  private boolean hasVideoContent;

  /**
   * The video controller for a video ad.
   */
  private VideoController videoController;

  /**
   * The ad choices content for the native ad.
   */
  private View adChoicesContent;

  /**
   * Whether the adapter handles clicks itself.
   */
  private boolean overrideClickHandling;

  /**
   * Whether the adapter records impressions itself.
   */
  private boolean overrideImpressionRecording;

  /**
   * Used to keep a reference to the native ad object that this mapper encapsulates.
   */
  private Object trackingObject;

  /**
   * Used by adapters to set headline value.
   */
  public final void setHeadline(String headline) {
    // Stored as given; null is accepted and returned by the getter.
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
  public final void setStarRating(Double starRating) {
    // Boxed Double, so null stands for "no rating", unlike the primitive in
    // LegacyNativeMapperWithStarRating.
    this.starRating = starRating;
  }

  /**
   * Returns the star rating.
   */
  public final Double getStarRating() {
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

  /**
   * Used by adapters to set the name of the advertiser.
   */
  public final void setAdvertiser(String advertiser) {
    this.advertiser = advertiser;
  }

  /**
   * Returns advertiser's name.
   */
  public final String getAdvertiser() {
    return advertiser;
  }

  /**
   * No setter exists in this class, so this returns null unless a subclass assigns the field.
   */
  public View getMediaView() {
    return mediaView;
  }

  /**
   * Used by adapters to indicate that this native ad contains video content.
   */
  public final void setHasVideoContent(boolean hasVideoContent) {
    this.hasVideoContent = hasVideoContent;
  }

  /**
   * Returns true if this native ad contains video content.
   */
  public final boolean getHasVideoContent() {
    return hasVideoContent;
  }

  /**
   * Used by adapters to set the object that controls video content.
   */
  public final void setVideoController(VideoController videoController) {
    this.videoController = videoController;
  }

  /**
   * Returns an extras bundle specific to the mediation adapter.
   */
  public final Bundle getExtras() {
    // Never null: the field is initialised to an empty Bundle and no setter replaces it.
    return extras;
  }

  /**
   * Declared after its getter; field initialisers still run before any method call, so order does
   * not matter.
   */
  private Bundle extras = new Bundle();

  /**
   * Returns the {@link VideoController}.
   */
  public final VideoController getVideoController() {
    // Null until setVideoController is called; setHasVideoContent does not create a controller.
    return videoController;
  }

  /**
   * Returns the view corresponding to choices icon.
   */
  public final View getAdChoicesContent() {
    // No setter exists here, so this returns null unless a subclass assigns the field.
    return adChoicesContent;
  }

  /**
   * Returns true if the adapter is expected to handle clicks on its own.
   */
  public boolean getOverrideClickHandling() {
    // No setter exists here, so this is false unless a subclass assigns the field.
    return overrideClickHandling;
  }

  /**
   * Used to set whether the adapter records impressions on its own.
   */
  public final void setOverrideImpressionRecording(boolean flag) {
    // Defaults to false until set.
    overrideImpressionRecording = flag;
  }

  /**
   * Returns whether the adapter records impressions on its own.
   */
  public final boolean getOverrideImpressionRecording() {
    return overrideImpressionRecording;
  }

  /** Used by adapters to set the object that this ads mapper encapsulates. */
  public final void setTrackingObject(Object trackingObject) {
    // The reference is kept as given and returned by getTrackingObject; null is allowed.
    this.trackingObject = trackingObject;
  }

  /** Returns the object that this native ad mapper encapsulates. */
  public final Object getTrackingObject() {
    return trackingObject;
  }

  /**
   * Does nothing by default; subclasses override to react to clicks.
   */
  public void handleClick(View view) {
  }

  /**
   * @param view corresponds to the base view.
   * @param clickableAssetViews corresponds to a map of asset names to asset views.
   * @param clickableCustomEventViews corresponds to a map of asset names to asset views.
   */
  public void trackViews(View view, Map<String, View> clickableAssetViews,
      Map<String, View> clickableCustomEventViews) {
    // Always throws a NullPointerException here, so subclasses that are tracked must override it.
    throw null;
  }

  /**
   * Does nothing by default; subclasses may override.
   */
  public void untrackView() {
  }

  /**
   * Does nothing by default; subclasses may override.
   */
  public void untrackViews(View view) {
  }
}
