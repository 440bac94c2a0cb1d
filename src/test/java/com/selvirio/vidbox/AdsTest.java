package com.selvirio.vidbox;

import static com.selvirio.vidbox.VipSignUpTest.banner;
import static com.selvirio.vidbox.VipSignUpTest.latest;
import static com.selvirio.vidbox.VipSignUpTest.open;
import static com.selvirio.vidbox.VipSignUpTest.shown;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: the player's banner, the native ad in the exit box and the interstitial, for non-subscribers only. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void unpaid() {
        BillingClient.resetForTests();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View firstLatest(MainActivity main, int half) {
        return latest(main).get(0).findViewById(half);
    }

    /** Taps the first "Latest" row's videos left, right, left; the player's title after each tap. */
    private static String[] playThree(MainActivity main) {
        String[] titles = new String[3];
        for (int i = 0; i < 3; i++) {
            firstLatest(main, i == 1 ? R.id.videoRight : R.id.videoLeft).performClick();
            titles[i] = text(main.findViewById(R.id.vidPlayNow), R.id.vidPlayerLabel);
        }
        return titles;
    }

    private static String[] names(MainActivity main, String third) {
        String left = text(firstLatest(main, R.id.videoLeft), R.id.videoName);
        String right = text(firstLatest(main, R.id.videoRight), R.id.videoName);
        return new String[] {left, right, third.equals("left") ? left : right};
    }

    @Test
    public void nonSubscriberSeesBannerNativeAdAndInterstitial() throws Exception {
        MainActivity main = open("00101");
        main.onBackPressed();
        assertTrue(shown(main, R.id.appExitBox) && shown(main, R.id.adNativeHolder));
        assertEquals("Ad", text(main.findViewById(R.id.adNativeHolder), R.id.ad_headline));
        main.displayExitOptionNoBtn(null);

        int[] opened = {0};
        main.interstitialAd.setAdListener(new InterstitialAdListener(main) {
            @Override
            public void pk4jITX() {
                opened[0]++;
            }
        });
        assertTrue(main.interstitialAd.isLoaded());
        // The third tap shows the interstitial instead of playing.
        assertArrayEquals(names(main, "right"), playThree(main));
        assertEquals(1, opened[0]);
        firstLatest(main, R.id.videoLeft).performClick();
        assertTrue(banner(main).isShown());
        assertEquals("Ad", banner(main).getText().toString());
        main.onBackPressed();
        assertTrue(shown(main, R.id.vidItems));
        assertEquals(2, opened[0]);
        assertTrue(main.interstitialAd.isLoaded());
    }

    @Test
    public void subscriberSeesNone() throws Exception {
        MainActivity main = open("00101");
        BillingClient.succeedNextPurchase();
        main.callIAPPurchaserBtn(null);
        Host.settle();
        assertArrayEquals(names(main, "left"), playThree(main));
        assertTrue(shown(main, R.id.vidPlayNow));
        assertFalse(banner(main).isShown());
        main.quitAppBtn(null);
        assertTrue(shown(main, R.id.appExitBox));
        assertFalse(shown(main, R.id.adNativeHolder));
    }
}
