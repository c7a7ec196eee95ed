/*
 * Stand-in for Google Play Billing's QueryPurchaseHistoryParams: the productType of the call.
 */
package com.android.billingclient.api;

public class QueryPurchaseHistoryParams {
    public static class Builder {
        private String _productType;

        public Builder setProductType(String productType) {
            _productType = productType;
            return this;
        }

        public QueryPurchaseHistoryParams build() {
            return new QueryPurchaseHistoryParams(_productType);
        }
    }

    final String productType;

    private QueryPurchaseHistoryParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
