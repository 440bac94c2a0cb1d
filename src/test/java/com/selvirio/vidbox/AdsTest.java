/*
 * Robolectric tests of the ads in MainActivity, built on the open, shown and latest helpers of
 * VipSignUpTest. Both tests open the activity with the same argument. resetForTests runs before
 * each test, so the two start from the same billing state.
 */
package com.selvirio.vidbox;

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

/** The native ad in the exit box for non-subscribers; a subscriber's taps all play (no interstitial). */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void unpaid() {
        BillingClient.resetForTests();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Returns one half of the first row in the list that latest(main) gives.
     */
    private static View firstLatest(MainActivity main, int half) {
        return latest(main).get(0).findViewById(half);
    }

    /** Taps the first "Latest" row's videos left, right, left; the player's title after each tap. */
    private static String[] playThree(MainActivity main) {
        String[] titles = new String[3];
        for (int i = 0; i < 3; i++) {
            // i == 1 picks the right half, so the three taps go left, right, left.
            firstLatest(main, i == 1 ? R.id.videoRight : R.id.videoLeft).performClick();
            titles[i] = text(main.findViewById(R.id.vidPlayNow), R.id.vidPlayerLabel);
        }
        return titles;
    }

    /**
     * The expected titles come in the same left, right, left order as playThree, so
     * assertArrayEquals compares them tap by tap.
     */
    private static String[] names(MainActivity main) {
        String left = text(firstLatest(main, R.id.videoLeft), R.id.videoName);
        return new String[] {left, text(firstLatest(main, R.id.videoRight), R.id.videoName), left};
    }

    @Test
    public void nonSubscriberSeesTheNativeAdInTheExitBox() throws Exception {
        MainActivity main = open("00101");
        main.onBackPressed();
        assertTrue(shown(main, R.id.appExitBox) && shown(main, R.id.adNativeHolder));
        assertEquals("Ad", text(main.findViewById(R.id.adNativeHolder), R.id.ad_headline));
    }

    @Test
    public void subscriberSeesNone() throws Exception {
        MainActivity main = open("00101");
        // The purchase outcome is set up before the button call starts the purchase, and that
        // order matters.
        BillingClient.succeedNextPurchase();
        main.callIAPPurchaserBtn(null);
        Host.settle();
        // Each of the three taps must put the tapped video's own name on the player label.
        assertArrayEquals(names(main), playThree(main));
        assertTrue(shown(main, R.id.vidPlayNow));
    }
}
