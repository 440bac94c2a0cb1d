// Stand-in for Google Play Billing's SkuDetails: a product as the stand-in store lists it.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;

    SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }

    // The product id.
    public String pkwTIiy() { return sku; }

    // The formatted price.
    public String pko8XQr() { return price; }

    // The product type (BillingClient.SkuType).
    public String pkRHxTS() { return type; }

    // The product as JSON.
    public String pkZrvH6() {
        return BillingClient.toJson(new String[] {"productId", "type", "price"},
                new Object[] {sku, type, price});
    }
}
