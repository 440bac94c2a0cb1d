/*
 * Public int constants under fvl_ names, for other code to refer to by name. Their values form one
 * consecutive run, and fvl_selector_pause and fvl_selector_play fill the two slots between
 * fvl_selector_fullscreen and fvl_track.
 */
package com.github.rtoshiro.view.video;

public final class FullscreenResources {
    public static final int fvl_control_disabled = 2131165306;
    public static final int fvl_control_focused = 2131165307;
    public static final int fvl_control_normal = 2131165308;
    public static final int fvl_control_pressed = 2131165309;
    public static final int fvl_fullscreen_reader = 2131165310;
    public static final int fvl_fullscreen_reader_white = 2131165311;

    public static final int fvl_pause_reader = 2131165312;
    public static final int fvl_pause_reader_white = 2131165313;
    public static final int fvl_play_reader = 2131165314;
    public static final int fvl_play_reader_white = 2131165315;
    public static final int fvl_primary = 2131165316;
    public static final int fvl_progress = 2131165317;
    public static final int fvl_secondary = 2131165318;
    public static final int fvl_selector_fullscreen = 2131165319;
    /**
     * These two are blank finals set in the static block, so unlike the inline ones they are not
     * constant expressions: other classes read them at run time and cannot use them as switch case
     * labels.
     */
    public static final int fvl_selector_pause;
    public static final int fvl_selector_play;
    public static final int fvl_track = 2131165322;

    static {
        fvl_selector_pause = 2131165320;
        fvl_selector_play = 2131165321;
    }
}
