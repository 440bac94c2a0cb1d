/*
 * Handles a tap on a content row by splitting the holder's pipe-separated content path. An
 * unlocked item, with "false" in field 1, plays using fields 0 and 2 through 6. For a locked item,
 * vip users without a valid login go to the referrer check and non-vip users go to the in-app
 * purchase box.
 */
package com.selvirio.vidbox;

import android.util.Log;
import android.view.View;

// Plays the clicked item or asks the user to subscribe
class ItemClickListener implements View.OnClickListener {
    final ContentAdapter adapter;

    ItemClickListener(ContentAdapter adapterIn) { adapter = adapterIn; }
    @Override
    public void onClick(View view) {
        ContentAdapter.VideoViewHolder holder = (ContentAdapter.VideoViewHolder) view.getTag();
        // Example: "v.mp4|false|a|b|c|d|e" splits into seven fields. The play branch needs all
        // seven.
        String[] indexString = holder.contentPath.split("\\|");

        if ( indexString[1].equals("false") ) {
            Log.wtf("xxx", indexString[0]);
            ((MainActivity) adapter.context).playVideo(indexString[0], indexString[2], indexString[3], indexString[4], indexString[5], indexString[6]);
        } else {
            try {
                // A vip user whose config 1 has validity true passes neither test, so the tap does
                // nothing.
                if ( adapter.appState.getConfig(0).getBoolean("vip") && !adapter.appState.getConfig(1).getBoolean("validity") ) {
                    ((MainActivity) adapter.context).checkReferrer();
                } else if ( ! adapter.appState.getConfig(0).getBoolean("vip") ) {
                    ((MainActivity) adapter.context).showIapBox();
                }
            } catch (Exception e) { e.printStackTrace();}
        }
    }
}
