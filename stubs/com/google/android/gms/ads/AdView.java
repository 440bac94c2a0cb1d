// Stand-in for the Google Mobile Ads banner view (no ad server here): a load shows a plain "Ad"
// placeholder text.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        setText("Ad");
    }

    // The placeholder holds nothing to release.
    public void destroy() {
    }
}
