/*
 * Stand-in for Google Play Billing's product details: the product id that was asked for.
 */
package com.android.billingclient.api;

public class ProductDetails {
    private final String _productId;

    ProductDetails(String productId) {
        _productId = productId;
    }

    public String getProductId() {
        return _productId;
    }
}
