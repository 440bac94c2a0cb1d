package com.selvirio.vidbox;

import org.json.JSONObject;

// Callback that rebuilds the menu list from the loaded menu data
class MenuLoadCallback implements clsGq1z.clsGq1z.cl9RoBa.clsGq1z.fazjxFS<clsGq1z.cl9RoBa.clWml4I.fazehwn> {
    final MainActivity mainActivity;
    MenuLoadCallback(MainActivity mainActivityIn) { mainActivity = mainActivityIn; }
    @Override
    public void pkKYRM1(Exception exception, clsGq1z.cl9RoBa.clWml4I.fazehwn result) {
        // Any parse failure leaves the old menu views in place, because clearing happens only
        // after the JSON parses.
        try {
            JSONObject response = new JSONObject(result.toString());
            mainActivity.sharedState.menuJson = response;
            // The menu JSON is saved before the views are rebuilt, since the adapter reads it back
            // from shared state.
            mainActivity.menuList.removeAllViewsInLayout();
            MenuAdapter menuItems = new MenuAdapter(mainActivity.context, R.layout.home_list_item, mainActivity.sharedState.purchaseList, mainActivity.sharedState.userSessionId, mainActivity.sharedState.cachedRegion, mainActivity.sharedState.menuJson.getJSONObject("menu_data"));
            mainActivity.menuList.setAdapter(menuItems);
        } catch (Exception e) { e.printStackTrace();}
    }
}
