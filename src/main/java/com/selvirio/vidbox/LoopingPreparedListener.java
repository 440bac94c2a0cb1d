package com.selvirio.vidbox;

import android.media.MediaPlayer;

// Makes the prepared media play in a loop
class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    final InitSplash splash;

    LoopingPreparedListener(InitSplash splashIn) { splash = splashIn; }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Looping must be set once the player is prepared.
        mediaPlayer.setLooping(true);
    }
}
