/*
 * Starts the app unpaid through MainFlow and exercises the player pane: playing a tapped video
 * with its related list, the purchase box for locked videos, the interstitial shown on a later
 * tap, and the media source handed to the player. A second test toggles like, dislike and save,
 * and checks that the counts and icons come back from per-video preferences in a new MainActivity.
 * A third test walks the settings panels, the feedback chooser, the back-key sequence and the exit
 * box. The helpers read visibilities, icon resource names and, by reflection, the player's data
 * source.
 */
package com.selvirio.vidbox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.github.rtoshiro.view.video.FullscreenVideoView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private static int vis(MainActivity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    // The mipmaps of the like, dislike and save icons.
    private static String icons(MainActivity a) {
        String icons = "";
        for (int id : new int[] {R.id.vidPlayerAgreeIcon, R.id.vidPlayerDisAgreeIcon, R.id.vidPlayerSeensIcon}) {
            // getCreatedFromResId recovers the mipmap a drawable was built from, and its entry
            // name (such as like_grey) is appended with a space that trim removes at the end.
            icons += a.getResources().getResourceEntryName(shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId()) + " ";
        }
        return icons.trim();
    }

    // What the player's media player was given to play.
    private static DataSource source(MainActivity a) throws Exception {
        // Reads FullscreenVideoView's private mediaPlayer field by reflection; this breaks if the
        // library renames that field.
        Field player = FullscreenVideoView.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        return shadowOf((MediaPlayer) player.get(a.videoLayout)).getDataSource();
    }

    // An unlocked video plays with its related list, a locked one opens the purchase box, and
    // every third tap shows the interstitial, then plays.
    @Test
    public void tapsPlayOrAskToBuyAndEveryThirdShowsTheInterstitialThenPlays() throws Exception {
        // Returns media info for any source; otherwise ShadowMediaPlayer rejects a data source it
        // knows nothing about, and play would fail.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        MainActivity a = MainFlow.start();
        int[] opened = {0};
        // Counts openings and still calls super, so the listener's own handling after the ad keeps
        // running.
        a.interstitialAd.setAdListener(new InterstitialAdListener(a) {
            @Override
            public void onAdOpened() {
                opened[0]++;
                super.onAdOpened();
            }
        });
        MainFlow.tapHome(a, 0, 1);
        // The format is label, views, likes and dislikes: row 0, video 1 is The Paper Dragon with
        // 12904 views, 1877 likes and 12 dislikes.
        assertEquals("The Paper Dragon 12904 1877 12", MainFlow.player(a));
        assertEquals(View.VISIBLE, vis(a, R.id.vidPlayNow));
        assertEquals(View.GONE, vis(a, R.id.vidItems));
        assertEquals(6, a.relatedItemList.getAdapter().getCount());
        assertEquals("Rabbit and the Moon/The Paper Dragon", MainFlow.rows(a.relatedItemList).get(0));
        MainFlow.tap(a.relatedItemList, 1, R.id.videoLeft);
        // The left half of related row 1 is locked, so it opens the purchase box instead of
        // playing.
        assertEquals(View.VISIBLE, vis(a, R.id.iapRegisterApp));
        MainFlow.tap(a.relatedItemList, 0, R.id.videoLeft);
        assertEquals("Rabbit and the Moon", MainFlow.text(a, R.id.vidPlayerLabel));
        assertTrue(a.interstitialAd.isLoaded());
        MainFlow.tap(a.relatedItemList, 0, R.id.videoRight);
        // This is the first tap that opens the interstitial, and the video it names still plays.
        assertEquals(1, opened[0]);
        assertEquals("The Paper Dragon", MainFlow.text(a, R.id.vidPlayerLabel));
        // Each half plays its own part of VideoInfo.toString() split at "]====[".
        assertEquals(DataSource.toDataSource(Host.backend().url() + "videos/v102.mp4"), source(a));
        // A new interstitial is ready again after the one shown.
        assertTrue(a.interstitialAd.isLoaded());
        MainFlow.tap(a.relatedItemList, 0, R.id.videoLeft);
        assertEquals("Rabbit and the Moon", MainFlow.text(a, R.id.vidPlayerLabel));
        // The following tap plays directly, and opened stays at 1.
        assertEquals(1, opened[0]);
    }

    // Like, dislike and save toggle and stay in the preferences for the next MainActivity.
    @Test
    public void likeDislikeAndSaveAreKept() throws Exception {
        MainActivity a = MainFlow.start();
        MainFlow.tapHome(a, 0, 1);
        assertEquals("like_grey dislike_grey save_grey", icons(a));
        for (int id : new int[] {R.id.vidPlayerAgreeIcon, R.id.vidPlayerDisAgreeIcon, R.id.vidPlayerSeensIcon}) {
            a.findViewById(id).performClick();
        }
        // Like and dislike each add one (1877 to 1878, 12 to 13) and can be on together. Save
        // leaves the 12904 view count as it was.
        assertEquals("The Paper Dragon 12904 1878 13", MainFlow.player(a));
        assertEquals("like_blue dislike_blue save_blue", icons(a));
        // Each toggle is kept under a key ending in the video id 102, with "1" meaning on.
        assertEquals("1 1 1", a.sharedState.getPref("videoAgree_102") + " " + a.sharedState.getPref("videoDisAgree_102") + " " + a.sharedState.getPref("videoSeen_102"));
        // A new activity reads the same preferences, so the raised counts and blue icons come
        // back.
        MainActivity b = Host.launch(MainActivity.class, new Intent());
        MainFlow.tapHome(b, 0, 1);
        assertEquals("The Paper Dragon 12904 1878 13", MainFlow.player(b));
        assertEquals("like_blue dislike_blue save_blue", icons(b));
        b.findViewById(R.id.vidPlayerAgreeIcon).performClick();
        b.findViewById(R.id.vidPlayerSeensIcon).performClick();
        // A second click switches a toggle off: likes go back to 1877, and the prefs read "0".
        assertEquals("The Paper Dragon 12904 1877 13", MainFlow.player(b));
        assertEquals("like_grey dislike_blue save_grey", icons(b));
        assertEquals("0 0", b.sharedState.getPref("videoAgree_102") + " " + b.sharedState.getPref("videoSeen_102"));
    }

    // Settings panels, profile, feedback mail, back key and the exit box.
    @Test
    public void settingsProfileFeedbackBackKeyAndExit() throws Exception {
        MainActivity a = MainFlow.start();
        // Each open shows a pair: account gives positions 1 and 5, about gives 2 and 6, category
        // gives 3 and 7, and main gives 0 and 4, which is the string asserted below.
        int[] panels = {R.id.confsMainBox, R.id.confsUserAccount, R.id.confsAboutInfor, R.id.confsCategory, R.id.confsItemMain, R.id.confsUserAccount_info, R.id.confsAboutInfor_info, R.id.confsCategory_info};
        View v = null;
        StringBuilder seen = new StringBuilder();
        // The button handlers are called directly with a null view, as no click source is needed.
        a.openSettingsBtn(v);
        assertEquals(View.VISIBLE, vis(a, R.id.appConfs));
        for (Runnable open : new Runnable[] {() -> a.openSettingsAccountBtn(v), () -> a.openSettingsAboutUsBtn(v), () -> a.openSettingsCategoryBtn(v), () -> a.openSettingsMainBtn(v)}) {
            open.run();
            for (int id : panels) seen.append(vis(a, id) == View.VISIBLE ? 1 : 0);
            seen.append(' ');
        }
        assertEquals("01000100 00100010 00010001 10001000 ", seen.toString());
        assertEquals("1.1.12", MainFlow.text(a, R.id.appVersionNumber));
        a.openSettingsFeedbackBtn(v);
        // Feedback goes through a chooser that wraps a SENDTO mailto intent.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto feedback@mail.example", mail.getData().getScheme() + " " + mail.getData().getSchemeSpecificPart());
        a.openMenuProfileBtn(v);
        assertEquals(View.VISIBLE, vis(a, R.id.iapRegisterApp));
        // From the purchase box, the first back shows the sales box and the second shows the exit
        // box.
        a.onBackPressed();
        assertEquals(View.VISIBLE, vis(a, R.id.salesRegisterBoxApp));
        a.onBackPressed();
        assertEquals(View.VISIBLE, vis(a, R.id.appExitBox));
        a.displayExitOptionNoBtn(v); // visibilities below: 0 shown, 8 gone
        assertEquals("8 8 8", vis(a, R.id.appExitBox) + " " + vis(a, R.id.iapRegisterApp) + " " + vis(a, R.id.salesRegisterBoxApp));
        MainFlow.tapHome(a, 0, 0);
        a.onBackPressed();
        // Back from the player returns to the video list without the exit box.
        assertEquals("0 8 8", vis(a, R.id.vidItems) + " " + vis(a, R.id.vidPlayNow) + " " + vis(a, R.id.appExitBox));
        a.quitAppBtn(v);
        assertEquals(View.VISIBLE, vis(a, R.id.appExitBox));
        a.displayExitOptionYesBtn(v);
        assertTrue(a.isFinishing());
    }
}
