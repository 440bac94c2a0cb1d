// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing): no Play Store
// here. It keeps the purchases of this process in memory and answers unpaid: a billing flow ends
// with USER_CANCELED unless a test armed it with succeedNextPurchase().
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() { }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() { }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() { }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Has no effect in this stub; the Play Billing builder records it, and its build() throws
         * when it was not called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // Builds even with a null listener, which Play Billing's build() rejects with an
            // exception.
            return new BillingClient(listener);
        }
    }

    // The store's price of the subscription plan.
    private static final String SUBS_PRICE = "$4.99";

    // What the user owns, shared by every client of this process like one Play account.
    private static final List<Purchase> OWNED = new ArrayList<>();
    private static boolean nextPurchaseSucceeds = false;

    private final PurchasesUpdatedListener purchasesListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) { this.purchasesListener = listener; }

    public static Builder newBuilder(Context context) { return new Builder(); }

    /** Test-only: the next billing flow the user goes through ends with a purchase. */
    public static synchronized void succeedNextPurchase() { nextPurchaseSucceeds = true; }

    /** Test-only: forgets every purchase and disarms succeedNextPurchase(). */
    public static synchronized void resetForTests() {
        OWNED.clear();
        nextPurchaseSucceeds = false;
    }

    /**
     * Always reports OK on the main Looper with no service to bind; calls made before this answer
     * still work here, where Play Billing would give SERVICE_DISCONNECTED.
     */
    public void startConnection(final BillingClientStateListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() { listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)); }
        });
    }

    /**
     * Does nothing here; Play Billing unbinds its service.
     */
    public void endConnection() { }

    // Current purchases of one type.
    public Purchase.PurchasesResult pkN1q9R(String skuType) {
        List<Purchase> list = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : OWNED) {
                if (purchase.type.equals(skuType)) {
                    list.add(purchase);
                }
            }
        }
        return new Purchase.PurchasesResult(list);
    }

    // Purchase history of one type, newest first.
    public void pkKYRM1(String skuType, final fa6WHnk listener) {
        List<faYIE9R> records = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : OWNED) {
                if (purchase.type.equals(skuType)) {
                    records.add(0, new faYIE9R(purchase.purchaseTime));
                }
            }
        }
        answer(listener, new BillingResult(BillingResponseCode.OK), records);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final BillingResult result = new BillingResult(BillingResponseCode.OK);
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            // Every requested id is listed, with the same fixed price, whatever its type.
            details.add(new SkuDetails(sku, params.type, SUBS_PRICE));
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() { listener.onSkuDetailsResponse(result, details); }
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        SkuDetails skuDetails = params.skuDetails;
        final BillingResult outcome;
        final List<Purchase> bought;
        synchronized (BillingClient.class) {
            if (nextPurchaseSucceeds) {
                nextPurchaseSucceeds = false;
                Purchase purchase = new Purchase(skuDetails.pkwTIiy(), skuDetails.pkRHxTS(),
                        UUID.randomUUID().toString(), System.currentTimeMillis());
                OWNED.add(purchase);
                outcome = new BillingResult(BillingResponseCode.OK);
                bought = new ArrayList<>();
                bought.add(purchase);
            } else {
                outcome = new BillingResult(BillingResponseCode.USER_CANCELED);
                bought = null;
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() { purchasesListener.onPurchasesUpdated(outcome, bought); }
        });
        // Always OK here, even when the flow ends canceled; Play Billing can return an error code
        // at launch.
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (BillingClient.class) {
            for (Purchase purchase : OWNED) {
                if (purchase.token.equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                    code = BillingResponseCode.OK;
                }
            }
        }
        if (listener != null) {
            final BillingResult result = new BillingResult(code);
            mainHandler.post(new Runnable() {
                @Override
                public void run() { listener.onAcknowledgePurchaseResponse(result); }
            });
        }
    }

    private void answer(final fa6WHnk listener, final BillingResult result, final List<faYIE9R> records) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() { listener.pkAfXxN(result, records); }
        });
    }

    static String toJson(String[] keys, Object[] values) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keys.length; i++) {
                json.put(keys[i], values[i]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
