package com.selvirio.vidbox;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

// Bottom navigation: home rows, latest videos or settings
class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final MainActivity activity;

    MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // An unknown item id changes nothing but is still marked selected.
        if (item.getItemId() == R.id.navigation_home) {
            // The same way back to the home rows as the back key takes.
            this.activity.showPage(1);
            // Second argument 1 loads the home rows and 2 the latest videos; page 1 is shown first
            // either way.
            this.activity.loadCategoryVideos(0, 1);
        } else if (item.getItemId() == R.id.navigation_latest) {
            this.activity.showPage(1);
            this.activity.loadCategoryVideos(0, 2);
        } else if (item.getItemId() == R.id.navigation_settings) {
            // Settings only switches the page and loads nothing.
            this.activity.showPage(0);
        }
        // Returning true marks the item as selected.
        return true;
    }
}
