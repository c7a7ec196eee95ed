/*
 * Stand-in for Google Play Billing's ConsumeParams: the purchaseToken of the call.
 */
package com.android.billingclient.api;

public class ConsumeParams {
    public static class Builder {
        private String _purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            _purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
            return new ConsumeParams(_purchaseToken);
        }
    }

    /**
     * Read directly by the stub client; the real class offers getPurchaseToken().
     */
    final String purchaseToken;

    private ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
