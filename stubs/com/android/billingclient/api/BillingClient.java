/*
 * Stand-in for Google Play Billing's client (a billing service, not rebuilt here). It connects
 * asynchronously and answers on the main thread; it answers unpaid: product queries get details for
 * the ids asked, a purchase flow never completes a payment, and purchase queries find none.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
    }

    public interface ProductType {
        String INAPP = "inapp";
    }

    public static class Builder {
        private PurchasesUpdatedListener _listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            _listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(_listener);
        }
    }

    private final Handler _main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener _listener;
    private volatile int _state = ConnectionState.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        _listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public boolean isReady() {
        return _state == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return _state;
    }

    /**
     * Always OK on the next main-looper turn; the real client can fail to bind to the Play Store,
     * and disconnects never come here.
     */
    public void startConnection(BillingClientStateListener listener) {
        _state = ConnectionState.CONNECTING;
        _main.post(() -> {
            _state = ConnectionState.CONNECTED;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    /**
     * Details for every id asked, even unknown ones; the real client returns only products
     * configured for the app.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.productId));
        }
        _main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Every flow ends USER_CANCELED with a null list; the real client opens the purchase
        // screen.
        _main.post(() -> _listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        _main.post(() -> listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        _main.post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        _main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), Collections.emptyList()));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        _main.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), Collections.emptyList()));
    }
}
