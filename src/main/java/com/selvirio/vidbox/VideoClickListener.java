package com.selvirio.vidbox;

import android.view.View;

import org.json.JSONObject;

// Plays the clicked video of a home row or asks the user to subscribe
class VideoClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final int pos;

    VideoClickListener(VideoListAdapter adapterIn, int posIn) { adapter = adapterIn; pos = posIn; }

    @Override
    public void onClick(View view) {
        // The cast sits outside the try, so an adapter built with any context other than a
        // MainActivity throws here.
        MainActivity activity = (MainActivity) adapter.context;
        try {
            // The lock rule of loadVideoList's home list: constant 1 "1" locks every item but the
            // first, except in a non-VIP app.
            if ( activity.sharedState.getConstant(1).equals("1") && pos != 0 && activity.sharedState.getConfig(0).getBoolean("vip") ) {
                // As in ItemClickListener: a VIP app with an invalid subscription goes to the
                // referrer check; a valid one gets no action here.
                if ( !activity.sharedState.getConfig(1).getBoolean("validity") ) {
                    activity.checkReferrer();
                }
            } else {
                // pos indexes videoList directly. A bad index or a missing key throws, and the
                // catch below drops the click with only a stack trace.
                JSONObject video = adapter.videoList.getJSONObject(pos);
                JSONObject fileInfo = video.getJSONObject("file_info");
                // The play path is the adapter's contentPath joined to the video's file_path, with
                // no separator added.
                activity.playVideo(adapter.contentPath + video.getString("file_path"), video.getString("file_name"), fileInfo.getString("total_view"), fileInfo.getString("total_like"), fileInfo.getString("total_dislike"), video.getString("file_id"));
            }
        } catch (Exception e) { e.printStackTrace();}
    }
}
