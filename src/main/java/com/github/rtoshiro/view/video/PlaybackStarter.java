/*
 * Runnable that starts playback on the given FullscreenVideoView when run, but only if autoStart
 * was set and the player's mediaPlayer is non-null at that moment.
 */
package com.github.rtoshiro.view.video;

class PlaybackStarter implements Runnable {
    final FullscreenVideoView player;
    final boolean autoStart;

    PlaybackStarter(FullscreenVideoView player, boolean autoStart) {
        this.player = player;
        this.autoStart = autoStart;
    }

    @Override
    public void run() {
        if(autoStart) {
            if(player.mediaPlayer != null) {
                player.start();
            }
        }
    }
}
