/*
 * Stores a loaded JSON configuration in slots 1 and 2 of the shared state, converting the Gson
 * object to an org.json object separately for each slot.
 */
package com.selvirio.vidbox;

import org.json.JSONObject;

class ConfigLoadCallback implements com.koushikdutta.async.future.FutureCallback<com.google.gson.JsonObject> {
    final MainActivity mainActivity;
    ConfigLoadCallback(MainActivity mainActivityIn) { mainActivity = mainActivityIn; }
    @Override
    public void onCompleted(Exception exception, com.google.gson.JsonObject result) {
        // A null result makes toString throw, which the catch only prints, so neither slot
        // changes. If the second setConfig throws, slot 1 keeps the new value alone.
        try {
            mainActivity.sharedState.setConfig(new JSONObject(result.toString()),1);
            mainActivity.sharedState.setConfig(new JSONObject(result.toString()),2);
        } catch (Exception e) { e.printStackTrace();}
    }
}
