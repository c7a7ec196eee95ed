/*
 * Stand-in for Google Play Billing's QueryPurchasesParams; the stand-in's answer does not depend on them.
 */
package com.android.billingclient.api;

public class QueryPurchasesParams {
    public static class Builder {
        public Builder setProductType(String productType) {
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }

    private QueryPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
