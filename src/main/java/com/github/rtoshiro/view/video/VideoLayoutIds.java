package com.github.rtoshiro.view.video;

/**
 * A single public int constant, view_videocontrols, kept as a compile-time constant.
 */
public final class VideoLayoutIds {
    public static final int view_videocontrols = 2131427404;
}
