package com.google.android.gms.ads.mediation;

import android.os.Bundle;

/**
 * An interface for adapters that support lifecycle cues such as <code>onPause</code>,
 * <code>onResume</code> and <code>onDestroy()</code>.
 */
public interface MediationAdLifecycle extends MediationMarker {

  /**
   * Called when the associated client is paused.
   */
  void onPause();

  /**
   * Called when the associated client is resumed.
   */
  void onResume();

  /**
   * Called when the ad is being destroyed.
   */
  void onDestroy();

  /**
   * Builds a bundle holding the capabilities value.
   */
  final class CapabilitiesBuilder {

    /**
     * Zero until setCapabilities is called; build() then writes 0.
     */
    private int capabilities;

    // The argument is ignored; the capability value is always set to 1.
    public final CapabilitiesBuilder setCapabilities(int capabilities) {
      // Example: setCapabilities(7) or setCapabilities(0) both leave capabilities at 1.
      this.capabilities = 1;
      return this;
    }

    /**
     * Each call returns a new Bundle holding one int under the key "capabilities".
     */
    public final Bundle build() {
      Bundle bundle = new Bundle();
      bundle.putInt("capabilities", capabilities);
      return bundle;
    }
  }
}
