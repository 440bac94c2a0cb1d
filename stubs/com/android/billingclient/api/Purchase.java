// Stand-in for Google Play Billing's Purchase: one product the user bought through the stand-in
// BillingClient.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {

    public static final class PurchasesResult {
        private final List<Purchase> purchases;

        PurchasesResult(List<Purchase> purchases) { this.purchases = purchases; }

        // The purchases list.
        public List<Purchase> pk95CRG() { return purchases; }
    }

    /**
     * The only state this stub uses; Play Billing can also report a pending purchase (2).
     */
    static final int PURCHASED = 1;

    private final String sku;
    final String type;
    final String token;
    final long purchaseTime;
    boolean acknowledged = false;

    Purchase(String sku, String type, String token, long purchaseTime) {
        this.sku = sku;
        this.type = type;
        this.token = token;
        this.purchaseTime = purchaseTime;
    }

    // The product id.
    public String pkwTIiy() { return sku; }

    // The purchase as JSON.
    public String pkZrvH6() {
        return BillingClient.toJson(
                new String[] {"productId", "purchaseToken", "purchaseTime", "purchaseState", "acknowledged"},
                new Object[] {sku, token, purchaseTime, PURCHASED, acknowledged});
    }

    // Whether the purchase was acknowledged.
    public boolean pkc9DWU() { return acknowledged; }

    // The purchase token.
    public String pkL5sRY() { return token; }

    // The purchase state (1 = purchased).
    public int pkHP3z0() { return PURCHASED; }
}
