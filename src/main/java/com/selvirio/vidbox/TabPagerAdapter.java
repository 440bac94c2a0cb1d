/*
 * Supplies the intro pager with one inflated page per layout in pageLayouts.
 */
package com.selvirio.vidbox;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// Shows the three intro slides of the splash screen
class TabPagerAdapter extends PagerAdapter {
    final InitSplash splash;
    /**
     * The order here is the slide order, and the array's length is the page count.
     */
    private final int[] pageLayouts = {R.layout.intro_page_1, R.layout.intro_page_2, R.layout.intro_page_3};

    TabPagerAdapter(InitSplash splashIn) { splash = splashIn; }

    @Override
    public int getCount() {
        return pageLayouts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity with that view
        // decides the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false and the page is added by hand, because instantiateItem itself must
        // put the page into the container.
        View page = LayoutInflater.from(splash).inflate(pageLayouts[position], container, false);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
