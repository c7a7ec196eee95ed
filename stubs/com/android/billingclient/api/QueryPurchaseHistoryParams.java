/*
 * Stand-in for Google Play Billing's QueryPurchaseHistoryParams; the stand-in's answer does not depend on them.
 */
package com.android.billingclient.api;

public class QueryPurchaseHistoryParams {
    public static class Builder {
        public Builder setProductType(String productType) {
            return this;
        }

        public QueryPurchaseHistoryParams build() {
            return new QueryPurchaseHistoryParams();
        }
    }

    private QueryPurchaseHistoryParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
