/*
 * Handles side-menu selections for the main activity: the close item hides the menu, and any other
 * item switches to page 1 and shows that category's videos. A category already held in the shared
 * state's cache is shown from its cached JSON. Otherwise the category is requested from the
 * server, and CategoryLoadCallback handles the reply. Both the cache key and the request use the
 * menu item's id as the category id.
 */
package com.selvirio.vidbox;

import android.support.design.widget.NavigationView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.koushikdutta.ion.Ion;

import org.json.JSONObject;

class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    final MainActivity activity;

    NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Toggles the checked mark on every selection, including the close item.
        item.setChecked(!item.isChecked());
        if (item.getItemId() == R.id.close_btn) {
            this.activity.sideMenu.setVisibility(View.GONE);
        } else {
            this.activity.showPage(1);
            if (this.activity.sharedState.categoryCache.has("cateid_" + item.getItemId())) {
                try {
                    JSONObject jsonObject = this.activity.sharedState.categoryCache.getJSONObject("cateid_" + item.getItemId());
                    // The cached object must have a "menu" array whose first entry supplies the
                    // list title, and a "data" array of videos; config 1 supplies the thumbnail
                    // and content paths. A missing field is only printed.
                    this.activity.loadVideoList(jsonObject.getJSONArray("menu").getJSONObject(0).getString("name"), 2, jsonObject.getJSONArray("data"), this.activity.sharedState.getConfig(1).getString("content_thumbnail_path"), this.activity.sharedState.getConfig(1).getString("content_path"), 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                InnerShared sharedState = this.activity.sharedState;
                // The query string is Base64-encoded into a single encdt parameter and appended to
                // the decoded base URL; the same URL is built twice, once for this log line and
                // once for the request.
                Log.wtf("XXX", sharedState.decodeBase64(sharedState.encodedBaseUrl) + "playappgetcontents?encdt=" + this.activity.sharedState.encodeBase64("msisdn=" + this.activity.sharedState.getUserFonWithPrefix(0) + "&default_playlist_id=" + this.activity.sharedState.getConstant(5) + "&appid=" + this.activity.sharedState.getConstant(6) + "&menu_id=" + item.getItemId() + "&page_id=0"));
                // Category not cached yet: request it from the server
                Ion.with(this.activity.appContext).load(sharedState.decodeBase64(sharedState.encodedBaseUrl) + "playappgetcontents?encdt=" + this.activity.sharedState.encodeBase64("msisdn=" + this.activity.sharedState.getUserFonWithPrefix(0) + "&default_playlist_id=" + this.activity.sharedState.getConstant(5) + "&appid=" + this.activity.sharedState.getConstant(6) + "&menu_id=" + item.getItemId() + "&page_id=0")).asJsonObject().setCallback(new CategoryLoadCallback(this));
            }
        }
        // Returning true makes the navigation view show the item as selected.
        return true;
    }
}
