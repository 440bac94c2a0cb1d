package com.selvirio.vidbox;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;

import org.json.JSONObject;

// Caches a fetched category and shows it as the cached branch of loadCategoryVideos does
class CategoryContentCallback implements FutureCallback<JsonObject> {
    final MainActivity mainActivity;
    CategoryContentCallback(MainActivity mainActivityIn) { mainActivity = mainActivityIn; }
    @Override
    public void onCompleted(Exception exception, JsonObject result) {
        try {
            // A failed request leaves result null; the exception this throws is caught below, and
            // nothing is cached or shown.
            JSONObject response = new JSONObject(result.toString());
            // The category's own entry comes first in its menu.
            mainActivity.sharedState.categoryCache.put("cateid_" + response.getJSONArray("menu").getJSONObject(0).getInt("id"), response);
            // Stored as config slot 2 before the list is built from the same response.
            mainActivity.sharedState.setConfig(response, 2);
            mainActivity.loadVideoList("", 0, response.getJSONArray("data"), response.getString("content_thumbnail_path"), response.getString("content_path"), 1);
        } catch (Exception e) { e.printStackTrace();}
    }
}
