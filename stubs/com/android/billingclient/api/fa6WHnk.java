// Stand-in for Google Play Billing's purchase history response listener.
package com.android.billingclient.api;

import java.util.List;

public interface fa6WHnk {
    void pkAfXxN(BillingResult billingResult, List<faYIE9R> purchaseHistory);
}
