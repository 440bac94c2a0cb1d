/*
 * Keeps the three dot indicators of InitSplash in step with the intro pager. Only page selection
 * matters, so the scroll callbacks stay empty.
 */
package com.selvirio.vidbox;

import android.support.v4.view.ViewPager;

// Moves the selected dot along with the intro slides
class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    final InitSplash splash;

    IntroPageChangeListener(InitSplash splashIn) { splash = splashIn; }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Exactly one dot is selected for positions 0 to 2. Any other position leaves all three
        // unselected.
        splash.slider1View.setImageResource(position == 0 ? R.drawable.dot_selected : R.drawable.dot_unselected);
        splash.slider2View.setImageResource(position == 1 ? R.drawable.dot_selected : R.drawable.dot_unselected);
        splash.slider3View.setImageResource(position == 2 ? R.drawable.dot_selected : R.drawable.dot_unselected);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
