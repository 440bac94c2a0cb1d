/*
 * Runnable that calls updateCounter on the layout and then reposts itself on TIME_THREAD, so the
 * counter refreshes every 200 ms while it stays posted.
 */
package com.github.rtoshiro.view.video;

class ProgressUpdater implements Runnable {
    final FullscreenVideoLayout layout;

    ProgressUpdater(FullscreenVideoLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.updateCounter();
        FullscreenVideoLayout.TIME_THREAD.postDelayed(this, 200L);
    }
}
