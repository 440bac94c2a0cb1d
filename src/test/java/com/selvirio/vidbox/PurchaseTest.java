/*
 * Checks the two ways to pay and how each changes the Latest list's locks and ad rows, counted by
 * gate, and whether the banner or native ad shows. The store path fails first, because billing is
 * reset before each test and no success is armed. It then succeeds after
 * BillingClient.succeedNextPurchase, which stores the purchase, sends one purchase pixel request
 * and rebuilds the lists, and is found again from the store after local data is cleared. The VIP
 * path opens in another network operator, where videos are locked but ads never show, until the
 * backend confirms the saved number. The app is opened and inspected with VipSignUpTest's helpers.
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

/** The in-app subscription, and the purchase gate on locks and ads. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Before
    public void unpaid() {
        BillingClient.resetForTests();
    }

    /** Locked halves and ad rows in the "Latest" list: {locks, ads}. */
    static int[] gate(MainActivity main) {
        int[] count = new int[2];
        for (View row : latest(main)) {
            for (int half : new int[] {R.id.videoLeft, R.id.videoRight}) {
                count[0] += row.findViewById(half).findViewById(R.id.videoLock).getVisibility() == View.VISIBLE ? 1 : 0;
            }
            // A banner row hides its video row, so GONE counts it as an ad.
            count[1] += row.findViewById(R.id.videoRow).getVisibility() == View.GONE ? 1 : 0;
        }
        return count;
    }

    private static boolean adsShown(MainActivity main) {
        // Either the banner or the native ad holder being visible counts as ads shown.
        return VipSignUpTest.banner(main).getVisibility() == View.VISIBLE || shown(main, R.id.adNativeHolder);
    }

    @Test
    public void purchaseUnlocksAndHidesAds() throws Exception {
        MainActivity main = open("310260");
        InnerShared app = main.sharedState;
        int pixels = Host.backend().hits("apps/21/iap_firepx");
        main.openMenuProfileBtn(null);
        assertTrue(shown(main, R.id.iapRegisterApp));
        assertEquals("$4.99", ((TextView) main.findViewById(R.id.iapBtnTextLine)).getText().toString());
        int[] before = gate(main);
        assertTrue(before[0] > 0 && before[1] > 0);

        // No success is armed, so the purchase fails: nothing is stored, locks and ads stay, and
        // no pixel request is sent.
        main.callIAPPurchaserBtn(null);
        Host.settle();
        assertEquals("", app.getIAPBought());
        assertTrue(adsShown(main));
        assertArrayEquals(before, gate(main));
        assertEquals(pixels, Host.backend().hits("apps/21/iap_firepx"));

        main.openMenuProfileBtn(null);
        BillingClient.succeedNextPurchase();
        main.callIAPPurchaserBtn(null);
        Host.settle();
        assertEquals("1", app.getIAPBought());
        assertFalse(shown(main, R.id.iapRegisterApp));
        // The home list rebuilt by the purchase has no banner rows.
        assertFalse(MainFlow.rows(main.menuList).contains("ad"));
        assertFalse(adsShown(main));
        assertArrayEquals(new int[] {0, 0}, gate(main));
        // Exactly one pixel request is sent for the successful purchase.
        assertEquals(pixels + 1, Host.backend().hits("apps/21/iap_firepx"));

        // The app's data is cleared; the store still has the subscription, found at the next start.
        app.getSharedPreferences("currentAppConfs", 0).edit().clear().commit();
        // A null intent is enough here; the purchase is restored from the store query at start.
        main = Host.launch(MainActivity.class, null);
        assertEquals("1", app.getIAPBought());
        assertFalse(adsShown(main));
    }

    @Test
    public void vipLocksUntilValidAndNeverShowsAds() throws Exception {
        MainActivity main = open("50212");
        // Unpaid VIP users still get locks, but never see ads.
        assertTrue(gate(main)[0] > 0);
        assertFalse(adsShown(main));
        VipSignUpTest.idle(8);
        // The nanoTime suffix makes the number unique, so it cannot match a number already
        // subscribed on the shared backend.
        String number = "8" + System.nanoTime();
        // The page saves the number the user subscribed with; the backend confirms it on the next start.
        VipSignUpTest.page(main).saveMyNumber(number);
        Host.backend().subscribe(number);
        main = open("50212");
        assertArrayEquals(new int[] {0, 0}, gate(main));
        assertFalse(adsShown(main));
        assertFalse(shown(main, R.id.vipRegisterApp));
    }
}
