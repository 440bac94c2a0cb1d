/*
 * Launches InitSplash under a chosen network operator and checks where each start leads. A start
 * can stay on the intro (intro visible, loader hidden, no activity started), open MainActivity for
 * a paid user, or open a VIEW intent from a notification launch. It also covers the FCM topic
 * subscription per config, the slide dots, and the offline retry dialog. buy, start and opened are
 * shared with the other tests, and setUp resets billing, so each test begins unpaid.
 */
package com.selvirio.vidbox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;

import com.android.billingclient.api.*;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    InnerShared app;

    @Before
    public void setUp() throws Exception {
        app = Host.device();
        BillingClient.resetForTests();
    }

    /** Starts the app in the given country ("" = default config). */
    static InitSplash start(InnerShared app, String mccmnc, Intent intent) {
        // The app picks its country config from this network operator code.
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkOperator(mccmnc);
        return Host.launch(InitSplash.class, intent != null ? intent : new Intent(app, InitSplash.class));
    }

    /** The user buys the subscription in the store (billing stand-in). */
    static void buy(InnerShared app) {
        BillingClient.succeedNextPurchase();
        // Drives the billing API as the app would: connect, query the subscription SKU, then
        // launch the flow. The armed success makes that flow complete, and settle lets its
        // callbacks run before returning.
        BillingClient b = BillingClient.newBuilder(app).enablePendingPurchases().setListener((r, p) -> { }).build();
        b.startConnection(new BillingClientStateListener() {
            public void onBillingSetupFinished(BillingResult ok) {
                b.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.SUBS)
                        .setSkusList(Collections.singletonList("monthly_subscription_vidbox")).build(),
                        (r, list) -> b.launchBillingFlow(null, BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build()));
            }

            public void onBillingServiceDisconnected() { }
        });
        Host.settle();
    }

    static String opened(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Returns null when nothing was started, the class name for an explicit intent, or
        // otherwise the action and data joined by a space.
        return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getData();
    }

    static void assertIntro(InitSplash s) {
        assertEquals(View.VISIBLE, s.introLayout.getVisibility());
        assertEquals(View.GONE, s.loaderLayout.getVisibility());
        assertNull(opened(s));
    }

    @Test
    public void unpaidStartLoadsConfigSubscribesTopicOnceAndShowsIntro() throws Exception {
        // Baselines, because the backend's counters are shared across starts.
        int country = Host.backend().hits("playappgetcountry"), contents = Host.backend().hits("playappgetcontents");
        assertIntro(start(app, "", null));
        assertEquals(country + 1, Host.backend().hits("playappgetcountry"));
        assertEquals(contents + 1, Host.backend().hits("playappgetcontents"));
        FirebaseMessaging fcm = FirebaseMessaging.getInstance();
        // An unpaid default start subscribes the appid_4 topic.
        assertTrue(fcm.getSubscribedTopics().contains("appid_4"));
        // The next start keeps the unchanged topic without asking FCM again.
        fcm.unsubscribeFromTopic("appid_4");
        assertIntro(start(app, "", null));
        // The topic stays absent, showing that the unchanged topic was not subscribed again.
        assertFalse(fcm.getSubscribedTopics().contains("appid_4"));
    }

    @Test
    public void purchaseGateRoutesPaidStartsToMain() throws Exception {
        String main = MainActivity.class.getName();
        buy(app);
        // After a store purchase, a default-country start goes straight to MainActivity.
        assertEquals(main, opened(start(app, "", null)));
        // In the VIP country only the server's validity counts, not the store purchase.
        String number = "6012" + System.nanoTime();
        app.setUserFon(number);
        assertIntro(start(app, "50212", null));
        // The VIP config switches the topic to lpid_7 and drops appid_4.
        Set<String> topics = FirebaseMessaging.getInstance().getSubscribedTopics();
        assertTrue(topics.contains("lpid_7"));
        assertFalse(topics.contains("appid_4"));
        Host.backend().subscribe(number);
        // Once the backend marks the number valid, the same start opens MainActivity.
        assertEquals(main, opened(start(app, "50212", null)));
    }

    @Test
    public void nextWalksSlidesThenOpensMainOrShowsNoConnection() throws Exception {
        InitSplash s = start(app, "", null);
        ImageView[] dots = {s.slider1View, s.slider2View, s.slider3View};
        for (int page = 0; page < 3; page++) {
            assertEquals(page, s.viewPager.getCurrentItem());
            for (int d = 0; d < 3; d++) {
                // Only the current page's dot uses the selected drawable.
                assertEquals(d == page ? R.drawable.dot_selected : R.drawable.dot_unselected,
                        shadowOf(dots[d].getDrawable()).getCreatedFromResId());
            }
            // Next is not clicked on the last slide, because there it opens MainActivity or a
            // dialog.
            if (page < 2) {
                s.nextButton.performClick();
            }
        }
        // Offline: the contents load fails, Next on the last slide explains instead of opening.
        app.encodedBaseUrl = app.encodeBase64("http://127.0.0.1:1/");
        s.loadContents(0);
        Host.settle();
        // Each pair is the value stored as constant 3 and the seconds the dialog then states: "0"
        // gives 1 second and "5" gives 10.
        for (String[] retry : new String[][] {{"0", "1"}, {"5", "10"}}) {
            app.setConstant(retry[0], 3);
            s.nextButton.performClick();
            assertEquals("Could not connect to the server. Please try again in " + retry[1] + " second(s).",
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
        assertNull(opened(s));
        // Back online: a good load clears the no-connection state.
        app.encodedBaseUrl = app.encodeBase64(Host.backend().url());
        s.loadContents(0);
        Host.settle();
        s.nextButton.performClick();
        assertEquals(MainActivity.class.getName(), opened(s));
        // Opening MainActivity also finishes the splash.
        assertTrue(s.isFinishing());
    }

    @Test
    public void failedConfigLoadShowsIntroAndNoConnection() throws Exception {
        // The config load itself fails, yet the intro still shows, and Next past the last slide
        // gives the dialog instead of opening MainActivity.
        app.encodedBaseUrl = app.encodeBase64("http://127.0.0.1:1/");
        InitSplash s = start(app, "", null);
        assertIntro(s);
        for (int page = 0; page < 3; page++) {
            s.nextButton.performClick();
        }
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(opened(s));
    }

    @Test
    public void notificationLaunchOpensOnlyStatusAPopupUrl() throws Exception {
        Intent i = new Intent(app, InitSplash.class).putExtra("status", "A").putExtra("popup_url", "https://vb.test/p");
        // Status A with a real popup_url opens a VIEW intent on that URL instead of the intro.
        assertEquals(Intent.ACTION_VIEW + " https://vb.test/p", opened(start(app, "", i)));
        // An OPEN_APP target, or a status other than A, falls back to the normal intro.
        assertIntro(start(app, "", new Intent(i).putExtra("popup_url", "OPEN_APP")));
        assertIntro(start(app, "", new Intent(i).putExtra("status", "S")));
    }
}
