package com.github.rtoshiro.view.video;

/**
 * Public int constants for the video controls. rel_videocontrols is an inline constant, while the
 * five vcv_ fields are blank finals set in the static block.
 */
public final class VideoControllerIds {
    public static final int rel_videocontrols = 2131230902;
    /**
     * Set in the static block, so this and the next four are not constant expressions and are read
     * at run time rather than inlined.
     */
    public static final int vcv_img_fullscreen;

    public static final int vcv_img_play;
    public static final int vcv_seekbar;
    public static final int vcv_txt_elapsed;
    public static final int vcv_txt_total;

    static {
        vcv_img_fullscreen = 2131230993;
        vcv_img_play = 2131230994;
        vcv_seekbar = 2131230995;
        vcv_txt_elapsed = 2131230996;
        vcv_txt_total = 2131230997;
    }
}
