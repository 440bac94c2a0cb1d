/*
 * Drives the VIP sign-up of MainActivity under Robolectric, against the local BackendServer, from
 * the install-referrer retries to the menu reload after payment. open() runs the real splash and
 * intro into MainActivity. idle() moves the main looper's clock forward so that delayed retries
 * and subscription checks fall due. The tests act as the landing page by calling the "paymentapi"
 * bridge and by reading the WebView's last loaded URL. startVip() must run first, since it fills
 * the main, web and page fields the other helpers read. The backend is started once per JVM, so
 * its hit counters keep counting across tests; each test compares against a count it read at its
 * own start.
 */
package com.selvirio.vidbox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The VIP sign-up (country 50212, no subscription) from the referrer check to the menu reload. */
@RunWith(RobolectricTestRunner.class)
public class VipSignUpTest {

    /** The real splash (and the intro when unsubscribed) in a country, into MainActivity. */
    static MainActivity open(String operator) throws Exception {
        InnerShared app = Host.device();
        // The operator is set before any activity is launched, so every screen started below
        // already runs under this country code.
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkOperator(operator);
        // A device has an ANDROID_ID (the app's uuid); a fresh one per start keeps the backend's uuids apart.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "t3" + System.nanoTime());
        InitSplash splash = Host.launch(InitSplash.class, new Intent());
        Intent next = null;
        // Each check takes the next started intent off the splash, so a splash that starts
        // MainActivity at once never gets a tap. Otherwise the loop taps next at most four times,
        // settling after each tap until an intent appears.
        for (int i = 0; i < 4 && (next = shadowOf(splash).getNextStartedActivity()) == null; i++) {
            splash.openContents(splash.nextButton);
            Host.settle();
        }
        return Host.launch(MainActivity.class, next);
    }

    static void idle(int seconds) {
        // idleFor advances the looper clock and runs every task that falls due within the given
        // seconds. settle then drains what other threads post back, such as backend answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Host.settle();
    }

    /** The rows of the "Latest" list, opened from the bottom navigation. */
    static List<View> latest(MainActivity main) {
        // The click makes the activity fill menuList, and settle waits for that answer before the
        // adapter is read. getView with a null convertView inflates a fresh row for each index.
        main.findViewById(R.id.navigation_latest).performClick();
        Host.settle();
        ListAdapter adapter = main.menuList.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getView(i, null, main.menuList));
        }
        return rows;
    }

    static boolean shown(MainActivity main, int id) {
        // This checks only the view's own flag, not whether its parents are visible.
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The player's banner (list rows hold banners under the same id). */
    static TextView banner(MainActivity main) {
        // Searching inside vidPlayNow first keeps findViewById from returning a list row's banner,
        // since it gives the first match in the tree.
        return main.findViewById(R.id.vidPlayNow).findViewById(R.id.closeAdsPlayerBanner);
    }

    private MainActivity main;
    private WebView web;
    private MainActivity.PaymentBridge page;

    private String url() {
        // This is null until the app loads a URL into the WebView.
        return shadowOf(web).getLastLoadedUrl();
    }

    private String landing() throws Exception {
        // The page is fetched again over HTTP, so its buttons reflect the backend's subscription
        // state at this moment.
        try (InputStream in = new URL(url()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The "paymentapi" object the landing page calls. */
    static MainActivity.PaymentBridge page(MainActivity main) {
        // This is the object the app registered with addJavascriptInterface under "paymentapi";
        // calling its methods acts as the page's JavaScript would.
        return (MainActivity.PaymentBridge) shadowOf((WebView) main.findViewById(R.id.vipRegisterWeb)).getJavascriptInterface("paymentapi");
    }

    private void startVip() throws Exception {
        main = open("50212");
        web = main.findViewById(R.id.vipRegisterWeb);
        page = page(main);
    }

    @Test
    public void referrerTriedFiveTimesThenLandingPage() throws Exception {
        startVip();
        idle(7);
        // Tries 1-4, 2 s apart (no Play Store: the client answers FEATURE_NOT_SUPPORTED).
        assertNull(url());
        assertTrue(shown(main, R.id.vipRegisterApp));
        // The fifth try falls due in this second. Once it fails, the referrer is stored as
        // "&EMPTY_CONTEXT=1" and the landing page loads with that referrer, followed by the uuid.
        idle(1);
        assertEquals("&EMPTY_CONTEXT=1", main.sharedState.getInsRefer());
        assertTrue(url(), url().startsWith(Host.backend().url() + "landing?lpid=7&EMPTY_CONTEXT=1&mlp_uuid="));
        // mmp_pixid is added only after failed subscription checks (see fiveFailedChecks).
        assertFalse(url().contains("mmp_pixid"));
    }

    /**
     * The client is always ready and never connects. It returns the fixed referrer
     * "utm_source=t3", and ended records whether the app called endConnection.
     */
    static class FakeReferrer extends InstallReferrerClient {
        boolean ended;

        public boolean isReady() { return true; }
        public void startConnection(InstallReferrerStateListener listener) { }
        public void endConnection() { ended = true; }
        public ReferrerDetails getInstallReferrer() {
            Bundle bundle = new Bundle();
            bundle.putString("install_referrer", "utm_source=t3");
            return new ReferrerDetails(bundle);
        }
    }

    @Test
    public void referrerAnswersAndTheLandingPageCarriesTheReferrer() throws Exception {
        startVip();
        // These are InstallReferrerResponse codes: 3 is DEVELOPER_ERROR, 1 is SERVICE_UNAVAILABLE
        // and 0 is OK. The connection must be ended for 1 and 0 but not for 3, and only 0 stores
        // the referrer, as "&" plus its text. 0 comes last so its value is still stored when the
        // landing URL is checked.
        for (int code : new int[] {3, 1, 0}) {
            FakeReferrer client = new FakeReferrer();
            main.referrerClient = client;
            // The listener is called directly, and it reads from the fake because referrerClient
            // was swapped just before.
            new InstallReferrerListener(main).onInstallReferrerSetupFinished(code);
            assertEquals("code " + code, code < 3, client.ended);
            assertEquals(code == 0 ? "&utm_source=t3" : "", main.sharedState.getInsRefer());
        }
        idle(2);
        // After two seconds the landing page loads, carrying the referrer in place of
        // EMPTY_CONTEXT.
        assertTrue(url(), url().contains("landing?lpid=7&utm_source=t3&mlp_uuid="));
    }

    @Test
    public void pageCallsReachTheApp() throws Exception {
        startVip();
        // After eight seconds the referrer tries are over and the landing page has loaded.
        idle(8);
        BackendServer backend = Host.backend();
        int clicks = backend.hits("apps/7/is_click");
        // Links to the landing page's own site stay in the WebView; others open outside it.
        String own = backend.url() + "landing?lpid=7&showmbox=1";
        // Both links are taken over by the app. The own-site one is loaded into the WebView, while
        // the other leaves the URL as it was and starts an outside activity with its address.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, own));
        assertEquals(own, url());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/offer"));
        assertEquals(own, url());
        assertEquals("https://other.example/offer", shadowOf(main).getNextStartedActivity().getDataString());
        // The prefix saved here is joined to the number saved next: "66" + "810000001" gives
        // "66810000001".
        page.saveMyPrefix("66");
        // The WebView calls the bridge on a thread of its own; the number view changes on the UI thread.
        List<Thread> writers = new ArrayList<>();
        ((TextView) main.findViewById(R.id.userFon)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) { writers.add(Thread.currentThread()); }
        });
        // runAsync runs the call on a common-pool thread, as the WebView would. get() waits for
        // it, and settle then runs the text update it posted to the UI thread.
        CompletableFuture.runAsync(() -> page.saveMyNumber("810000001")).get();
        Host.settle();
        assertEquals(List.of(Looper.getMainLooper().getThread()), writers);
        assertEquals("66810000001", ((TextView) main.findViewById(R.id.userFon)).getText().toString());
        assertEquals("66810000001", main.sharedState.getUserFonWithPrefix(0));
        page.oneclickflow("ON VIDBOX", "32288");
        Intent sms = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:32288", sms.getDataString());
        assertEquals("ON VIDBOX", sms.getStringExtra("sms_body"));
        // In the tel: URI, '#' must be escaped as %23.
        page.numberCaller("*123#");
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:*123%23"), dial.getData());
        page.loadAoc(backend.url() + "aoc?x=1&mmp_pixid=1");
        Intent aoc = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, aoc.getAction());
        // The mmp_pixid=1 parameter is removed and the "&" before it is kept.
        assertEquals(backend.url() + "aoc?x=1&", aoc.getDataString());
        Host.settle();
        // Between them, the bridge calls above add exactly three is_click hits for app 7; settle
        // lets those requests finish first.
        assertEquals(clicks + 3, backend.hits("apps/7/is_click"));
        page.closePaymentPage();
        assertFalse(shown(main, R.id.vipRegisterApp));
    }

    @Test
    public void fiveFailedChecksOpenTheNumberBox() throws Exception {
        startVip();
        idle(8);
        int checks = Host.backend().hits("playappcheckuuidsub");
        // withBstemp makes the next donePayment poll the uuid subscription instead of reloading
        // the menu at once.
        page.withBstemp();
        page.donePayment("");
        Host.settle();
        assertTrue(shown(main, R.id.vipRegisterAppLoader));
        for (int i = 0; i < 5; i++) {
            // Each five-second step runs one check. Nobody is subscribed, so every answer is
            // invalid, and after the fifth the landing page reloads with the not-confirmed notice.
            idle(5);
        }
        assertEquals(checks + 5, Host.backend().hits("playappcheckuuidsub"));
        assertTrue(url(), url().endsWith("&mmp_pixid=1&showmbox=1"));
        assertTrue(shown(main, R.id.vipRegisterApp));
    }

    @Test
    public void donePaymentReloadsTheMenuOnceTheBackendConfirms() throws Exception {
        startVip();
        idle(8);
        BackendServer backend = Host.backend();
        int menus = backend.hits("playappgetcontents");
        int checks = backend.hits("playappcheckuuidsub");
        // Without withBstemp, donePayment reloads the menu once, runs no uuid check and closes the
        // sign-up.
        page.donePayment("");
        Host.settle();
        assertEquals(menus + 1, backend.hits("playappgetcontents"));
        assertEquals(checks, backend.hits("playappcheckuuidsub"));
        assertFalse(shown(main, R.id.vipRegisterApp));

        page.withBstemp();
        // The WebView calls the bridge on a thread of its own.
        Thread web = new Thread(() -> page.donePayment(""));
        web.start();
        web.join();
        Host.settle();
        // Called with withBstemp from a thread other than the UI thread, one check runs. It finds
        // no subscription, so the menu is not reloaded.
        assertEquals(checks + 1, backend.hits("playappcheckuuidsub"));
        assertEquals(menus + 1, backend.hits("playappgetcontents"));
        // The landing page offers its done call only once the backend holds the subscription.
        assertFalse(landing().contains("donePayment"));
        // The mlp_uuid in the landing URL is the uuid the app sends to playappcheckuuidsub, so
        // subscribing it makes the next check valid.
        backend.subscribe(Uri.parse(url()).getQueryParameter("mlp_uuid"));
        assertTrue(landing().contains("donePayment"));
        idle(5);
        idle(10);
        // Within these fifteen seconds exactly one more check runs. It finds the subscription and
        // reloads the menu once, and the sign-up stays closed.
        assertEquals(checks + 2, backend.hits("playappcheckuuidsub"));
        assertEquals(menus + 2, backend.hits("playappgetcontents"));
        assertFalse(shown(main, R.id.vipRegisterApp));
        assertEquals(0, PurchaseTest.gate(main)[0]);
    }
}
