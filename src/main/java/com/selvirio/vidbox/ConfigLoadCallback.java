package com.selvirio.vidbox;

import org.json.JSONObject;

class ConfigLoadCallback implements clsGq1z.clsGq1z.cl9RoBa.clsGq1z.fazjxFS<clsGq1z.cl9RoBa.clWml4I.fazehwn> {
    final MainActivity mainActivity;
    ConfigLoadCallback(MainActivity mainActivityIn) { mainActivity = mainActivityIn; }
    @Override
    public void pkKYRM1(Exception exception, clsGq1z.cl9RoBa.clWml4I.fazehwn result) {
        try {
            // The same response fills config slots 1 and 2; slot 0 comes from the startup config.
            mainActivity.sharedState.setConfig(new JSONObject(result.toString()),1);
            mainActivity.sharedState.setConfig(new JSONObject(result.toString()),2);
        } catch (Exception e) { e.printStackTrace();}
    }
}
