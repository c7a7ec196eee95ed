/*
 * Stand-in for Google Play Billing's result of a call: its response code.
 */
package com.android.billingclient.api;

/**
 * Holds only a response code; the real result also has a debug message.
 */
public class BillingResult {
    public static class Builder {
        private int _responseCode;

        public Builder setResponseCode(int responseCode) {
            _responseCode = responseCode;
            return this;
        }

        public BillingResult build() {
            return new BillingResult(_responseCode);
        }
    }

    private final int _responseCode;

    private BillingResult(int responseCode) {
        _responseCode = responseCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getResponseCode() {
        return _responseCode;
    }
}
