// Stand-in for Google Play Billing's purchase history record.
package com.android.billingclient.api;

public final class faYIE9R {
    private final long purchaseTime;

    faYIE9R(long purchaseTime) { this.purchaseTime = purchaseTime; }

    // The purchase time in milliseconds since the epoch.
    public long pkIxtsQ() { return purchaseTime; }
}
