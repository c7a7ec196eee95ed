/*
 * Stand-in for Google Play Billing's product details: the product id and type that were asked for.
 */
package com.android.billingclient.api;

public class ProductDetails {
    private final String _productId;
    private final String _productType;

    ProductDetails(String productId, String productType) {
        _productId = productId;
        _productType = productType;
    }

    public String getProductId() {
        return _productId;
    }

    public String getProductType() {
        return _productType;
    }
}
