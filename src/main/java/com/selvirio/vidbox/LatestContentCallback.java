package com.selvirio.vidbox;

import org.json.JSONObject;

// Stores the latest content and shows it in the video list
class LatestContentCallback implements com.koushikdutta.async.future.FutureCallback<com.google.gson.JsonObject> {
    final MainActivity mainActivity;
    LatestContentCallback(MainActivity mainActivityIn) { mainActivity = mainActivityIn; }
    @Override
    public void onCompleted(Exception exception, com.google.gson.JsonObject result) {
        try {
            JSONObject response = new JSONObject(result.toString());
            mainActivity.sharedState.latestCache.put("latest", response);
            // A response missing "data" or either path key throws, so nothing is shown; the cached
            // entry is still kept.
            mainActivity.loadVideoList("", 2, response.getJSONArray("data"), response.getString("content_thumbnail_path"), response.getString("content_path"), 2);
        } catch (Exception e) { e.printStackTrace();}
    }
}
