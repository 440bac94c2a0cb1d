/*
 * Feeds data payloads straight into MyFirebaseMessagingService.onMessageReceived. It reads the
 * posted notifications back through Robolectric's NotificationManager shadow and the stored fields
 * through InnerShared.getPref. The tests cover status A showing and storing a notification,
 * another status clearing it, the choice of audience by user_type against the paid state, and how
 * Receiver stores an install referrer. setUp resets billing, so every test starts as an unpaid
 * user with a freshly created service.
 */
package com.selvirio.vidbox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    InnerShared app;
    MyFirebaseMessagingService service;

    @Before
    public void setUp() throws Exception {
        app = Host.device();
        BillingClient.resetForTests();
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    /**
     * The body is always "Body " plus the title, so the asserted texts follow from the title.
     * large_icon is left empty, so no image is fetched.
     */
    private void push(String status, String userType, String title, String url) {
        Map<String, String> data = new HashMap<>();
        data.put("status", status);
        data.put("title", title);
        data.put("content", "Body " + title);
        data.put("popup_url", url);
        data.put("large_icon", "");
        data.put("user_type", userType);
        service.onMessageReceived(new RemoteMessage("sender", data));
    }

    private List<Notification> shown() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private String shownTitle() {
        // Index 0 is taken as the notification from the latest push.
        return shown().get(0).extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void pushShowsAndStoresStatusANotificationOtherStatusClears() {
        push("A", "A", "Hello", "OPEN_APP");
        assertEquals(1, shown().size());
        assertEquals("Hello", shownTitle());
        assertEquals("Body Hello", shown().get(0).extras.getString(Notification.EXTRA_TEXT));
        // An OPEN_APP target makes a tap open InitSplash.
        assertEquals(InitSplash.class.getName(),
                shadowOf(shown().get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        String[][] stored = {{"title", "Hello"}, {"message", "Body Hello"}, {"url", ""}, {"large_icon", ""},
                {"user_type", "A"}, {"duration", "0"}};
        for (String[] kv : stored) {
            assertEquals(kv[0], kv[1], app.getPref(kv[0]));
        }
        push("A", "A", "Sale", "https://vb.test/sale");
        Intent tap = shadowOf(shown().get(0).contentIntent).getSavedIntent();
        // Any other popup_url becomes a VIEW intent on that address, and that address is also
        // stored as url.
        assertEquals(Intent.ACTION_VIEW + " https://vb.test/sale", tap.getAction() + " " + tap.getData());
        assertEquals("https://vb.test/sale", app.getPref("url"));
        push("D", "A", "Gone", "OPEN_APP");
        assertTrue(shown().isEmpty());
        // A non-A status removes the posted notification, and the stored title then reads "0".
        assertEquals("0", app.getPref("title"));
    }

    @Test
    public void notificationsReachOnlyTheirAudience() throws Exception {
        // While unpaid, an S push is not shown but an NS push is.
        push("A", "S", "s0", "OPEN_APP");
        assertTrue(shown().isEmpty());
        push("A", "NS", "n0", "OPEN_APP");
        assertEquals("n0", shownTitle());
        // First start after a store purchase: the server's NS notification is saved before the
        // purchase check ends, which then marks the user paid.
        SplashTest.buy(app);
        SplashTest.start(app, "310260", null);
        String[][] stored = {{"title", "New videos"}, {"message", "Fresh cartoons every day"}, {"url", ""},
                {"user_type", "NS"}, {"duration", "3600"}};
        for (String[] kv : stored) {
            assertEquals(kv[0], kv[1], app.getPref(kv[0]));
        }
        // Once paid, S is shown, NS is skipped (the title stays s1), and A reaches both audiences.
        push("A", "S", "s1", "OPEN_APP");
        assertEquals("s1", shownTitle());
        push("A", "NS", "n1", "OPEN_APP");
        assertEquals("s1", shownTitle());
        push("A", "A", "a1", "OPEN_APP");
        assertEquals("a1", shownTitle());
        // A paid user's next start skips the NS notification.
        SplashTest.start(app, "310260", null);
        // The title stored from the last A push survives the start, so no NS notification
        // overwrote it.
        assertEquals("a1", app.getPref("title"));
    }

    @Test
    public void installReferrerIsStoredWithAmpersand() {
        Receiver receiver = new Receiver();
        // A different action is ignored, and the referrer stays empty.
        receiver.onReceive(app, new Intent("android.intent.action.PACKAGE_ADDED").putExtra("referrer", "x"));
        assertEquals("", app.getInsRefer());
        receiver.onReceive(app, new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=ad"));
        assertEquals("&utm_source=ad", app.getInsRefer());
    }
}
