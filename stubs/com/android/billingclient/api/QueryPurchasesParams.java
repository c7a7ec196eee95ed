/*
 * Stand-in for Google Play Billing's QueryPurchasesParams: the productType of the call.
 */
package com.android.billingclient.api;

public class QueryPurchasesParams {
    public static class Builder {
        private String _productType;

        public Builder setProductType(String productType) {
            _productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(_productType);
        }
    }

    final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
