package com.selvirio.vidbox;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;

import org.json.JSONObject;

// Caches a category fetched from the side menu and shows it as the cached branch does
class CategoryLoadCallback implements FutureCallback<JsonObject> {
    final NavigationItemListener listener;
    CategoryLoadCallback(NavigationItemListener listenerIn) { listener = listenerIn; }
    @Override
    public void onCompleted(Exception exception, JsonObject result) {
        try {
            // A null result from a failed load throws here and is caught, so nothing is cached.
            JSONObject response = new JSONObject(result.toString());
            // The category's own entry comes first in its menu.
            listener.activity.sharedState.categoryCache.put("cateid_" + response.getJSONArray("menu").getJSONObject(0).getInt("id"), response);
            // Unlike CategoryContentCallback, the paths come from config slot 1 and the title from
            // the first menu entry.
            listener.activity.loadVideoList(response.getJSONArray("menu").getJSONObject(0).getString("name"), 2, response.getJSONArray("data"), listener.activity.sharedState.getConfig(1).getString("content_thumbnail_path"), listener.activity.sharedState.getConfig(1).getString("content_path"), 1);
        } catch (Exception e) { e.printStackTrace();}
    }
}
