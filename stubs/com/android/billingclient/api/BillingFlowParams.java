/*
 * Stand-in for Google Play Billing's purchase flow parameters: the products to buy.
 */
package com.android.billingclient.api;

import java.util.List;

public class BillingFlowParams {
    public static class ProductDetailsParams {
        public static class Builder {
            private ProductDetails _details;

            public Builder setProductDetails(ProductDetails details) {
                _details = details;
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams(_details);
            }
        }

        final ProductDetails details;

        private ProductDetailsParams(ProductDetails details) {
            this.details = details;
        }

        public static Builder newBuilder() {
            return new Builder();
        }
    }

    public static class Builder {
        private List<ProductDetailsParams> _products;

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> products) {
            _products = products;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(_products);
        }
    }

    final List<ProductDetailsParams> products;

    private BillingFlowParams(List<ProductDetailsParams> products) {
        this.products = products;
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
