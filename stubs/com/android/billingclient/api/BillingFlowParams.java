/*
 * Stand-in for Google Play Billing's purchase flow parameters; no payment completes here, whatever
 * the products.
 */
package com.android.billingclient.api;

import java.util.List;

public class BillingFlowParams {
    public static class ProductDetailsParams {
        public static class Builder {
            public Builder setProductDetails(ProductDetails details) {
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams();
            }
        }

        private ProductDetailsParams() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }
    }

    public static class Builder {
        /**
         * Drops the list, which the real builder keeps for the purchase screen.
         */
        public Builder setProductDetailsParamsList(List<ProductDetailsParams> products) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }

    private BillingFlowParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
