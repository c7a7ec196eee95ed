/*
 * Stand-in for Google Play Billing's product query parameters: the products asked for.
 */
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
    public static class Product {
        public static class Builder {
            private String _productId;

            public Builder setProductId(String productId) {
                _productId = productId;
                return this;
            }

            /**
             * Ignores the type, which the real builder keeps for the query.
             */
            public Builder setProductType(String productType) {
                return this;
            }

            public Product build() {
                return new Product(_productId);
            }
        }

        final String productId;

        private Product(String productId) {
            this.productId = productId;
        }

        public static Builder newBuilder() {
            return new Builder();
        }
    }

    public static class Builder {
        private List<Product> _products;

        public Builder setProductList(List<Product> products) {
            _products = products;
            return this;
        }

        /**
         * Builds with no list set, which the real builder rejects.
         */
        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(_products);
        }
    }

    final List<Product> products;

    private QueryProductDetailsParams(List<Product> products) {
        this.products = products;
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
