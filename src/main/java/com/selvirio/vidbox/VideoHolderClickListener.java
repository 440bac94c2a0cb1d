package com.selvirio.vidbox;

import android.view.View;

// Default listener of a home-row video; onBindViewHolder replaces it once the row has a video
class VideoHolderClickListener implements View.OnClickListener {
    final VideoListAdapter.VideoViewHolder holder;

    VideoHolderClickListener(VideoListAdapter.VideoViewHolder holderIn) { holder = holderIn; }

    @Override
    public void onClick(View view) {
        // An unbound row has no video to play.
    }
}
