package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.internal.ads.faxR5eX;

import java.util.Map;

/**
 * Holds the common native ad properties passed from adapters.
 */
@Deprecated
@faxR5eX
public class LegacyNativeMapper {

  /**
   * Whether this native ad contains video content.
   */
  protected boolean hasVideoContent;

  /**
   * The video controller of the ad.
   */
  private VideoController videoController;

  /**
   * The media view of the native ad.
   */
  protected View mediaView;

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
  protected boolean overrideImpressionRecording;

  /**
   * Used to keep an extras bundle specific to the mediation adapter.
   */
  protected Bundle extras = new Bundle();

  /**
   * Returns an extras bundle specific to the mediation adapter.
   */
  public final Bundle getExtras() {
    // Never null: the field starts as an empty Bundle; subclasses can replace it since it is
    // protected.
    return extras;
  }

  /**
   * Used by adapters to indicate that this native ad contains video content that should be handled
   * by calling {@link #setVideoController(VideoController)}.
   */
  public final void setHasVideoContent(boolean hasVideoContent) {
    // Only records the flag; pair it with setVideoController so getVideoController is not null.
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
    // Stored as given; no check against the hasVideoContent flag.
    this.videoController = videoController;
  }

  /**
   * Returns the {@link VideoController}.
   */
  public final VideoController getVideoController() {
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
   * Null unless a subclass assigns the protected mediaView field.
   */
  public View getMediaView() {
    return mediaView;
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

  /**
   * Does nothing by default; subclasses may override.
   */
  @Deprecated
  public void trackView(View view) {
  }

  /**
   * @param view corresponds to a base view.
   * @param clickableAssetViews corresponds to a map of asset names to asset views.
   * @param clickableCustomEventViews corresponds to a map of asset names to asset views.
   */
  public void trackViews(View view, Map<String, View> clickableAssetViews,
      Map<String, View> clickableCustomEventViews) {
  }

  /**
   * Does nothing by default; subclasses may override.
   */
  public void untrackView() {
  }

  /**
   * @param clickView corresponds to the clicked view.
   */
  public void handleClick(View clickView) {
  }

  /**
   * Does nothing by default; subclasses may override.
   */
  public void untrackViews(View ad) {
  }
}
