package com.selvirio.vidbox;

import org.json.JSONObject;

// Callback that rebuilds the menu list from the loaded menu data
class MenuLoadCallback implements com.koushikdutta.async.future.FutureCallback<com.google.gson.JsonObject> {
    final MainActivity mainActivity;
    MenuLoadCallback(MainActivity mainActivityIn) { mainActivity = mainActivityIn; }
    @Override
    public void onCompleted(Exception exception, com.google.gson.JsonObject result) {
        // Any parse failure leaves the old menu views in place, because clearing happens only
        // after the JSON and its menu_data parse.
        try {
            JSONObject response = new JSONObject(result.toString());
            mainActivity.sharedState.menuContents = response;
            // The menu JSON is saved before the views are rebuilt, since the adapter reads it back
            // from shared state.
            ContentListAdapter menuItems = new ContentListAdapter(mainActivity.appContext, R.layout.home_list_item, mainActivity.sharedState.homeRows, mainActivity.sharedState.homeThumbnailPath, mainActivity.sharedState.homeContentPath, mainActivity.sharedState.menuContents.getJSONObject("menu_data"));
            mainActivity.menuList.removeAllViewsInLayout();
            mainActivity.menuList.setAdapter(menuItems);
        } catch (Exception e) { e.printStackTrace();}
    }
}
