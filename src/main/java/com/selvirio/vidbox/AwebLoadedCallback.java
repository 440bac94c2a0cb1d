package com.selvirio.vidbox;

import android.util.Log;

class AwebLoadedCallback implements clsGq1z.clsGq1z.cl9RoBa.clsGq1z.fazjxFS<clsGq1z.cl9RoBa.clWml4I.fazehwn> {
    final InstallReferrerHandler owner;
    AwebLoadedCallback(InstallReferrerHandler handler) { owner = handler; }
    @Override
    public void pkKYRM1(Exception exception, clsGq1z.cl9RoBa.clWml4I.fazehwn result) {
        // The result is ignored; this only logs that the load finished.
        Log.wtf("xxx", "iap aweb loaded");
    }
}
