/*
 * Connects native game code to Google Play Billing. Each public request is wrapped in an Operation
 * and handed to perform, which runs it at once if the BillingClient is connected, or else queues
 * it and starts a connection. When setup finishes, the queued operations run their success or
 * failure branch on the GL thread. Billing callbacks also move to the GL thread before their
 * results reach the native methods, and each native call gets the _cppObject handle given to the
 * constructor. Product details from a successful load are cached so that purchase can look them up
 * by product id.
 */
package com.dorrevan.system;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * One instance is the listener for every BillingClient call it makes, so all results come back
 * through the override methods below.
 */
public class Store implements PurchasesUpdatedListener,
                              ProductDetailsResponseListener,
                              ConsumeResponseListener,
                              PurchaseHistoryResponseListener,
                              BillingClientStateListener,
                              AcknowledgePurchaseResponseListener,
                              PurchasesResponseListener {

    /**
     * Built with this instance as the purchases-updated listener and with pending purchases
     * enabled, so PENDING purchases reach onPurchased.
     */
    private final BillingClient _client;
    /**
     * Operations waiting for a connection; perform adds to it and invokeOperations drains and
     * clears it.
     */
    private final ArrayList<Operation> _operations;
    /**
     * Passed unchanged as the first argument of every native callback.
     */
    private final ByteBuffer _cppObject;

    /**
     * Null until the first successful load, and replaced only on success, so a failed load keeps
     * the earlier list.
     */
    private List<ProductDetails> _details;

    @SuppressWarnings("unused")
    public Store(final ByteBuffer cppObject) {
        _cppObject = cppObject;
        _operations = new ArrayList<>();

        _client = BillingClient.newBuilder(Cocos2dxHelper.getActivity())
                .setListener(this)
                .enablePendingPurchases()
                .build();

        // Starts connecting at once. The argument to perform is null, so nothing is queued and
        // only the connection attempt happens.
        connect();
    }

    @SuppressWarnings("unused")
    public void load(final String[] skus) {
        perform(new Operation() {
            @Override
            protected void onSuccess() {
                doLoad(skus);
            }

            @Override
            protected void onFailure() {
                // A failed connection is reported as a failed load with no products.
                onLoaded(_cppObject, false, null);
            }
        });
    }

    @SuppressWarnings("unused")
    public void purchase(final String sku) {
        // The lookup happens before any connection. An id that was never loaded, or a call made
        // before a load succeeded, fails at once without touching the client.
        final ProductDetails details = findDetails(sku);
        if (details != null) {
            perform(new Operation() {
                @Override
                protected void onSuccess() {
                    doPurchase(details);
                }

                @Override
                protected void onFailure() {
                    onPurchaseFailed(_cppObject);
                }
            });
        } else {
            onPurchaseFailed(_cppObject);
        }
    }

    @SuppressWarnings("unused")
    public void consume(final Purchase purchase) {
        // Only PURCHASED purchases are consumed; others are skipped without notice. A failed
        // connection is also dropped, because onFailure is empty.
        if (couldBeConsumed(purchase)) {
            perform(new Operation() {
                @Override
                protected void onSuccess() {
                    doConsume(purchase);
                }

                @Override
                protected void onFailure() {}
            });
        }
    }

    @SuppressWarnings("unused")
    public void acknowledge(final Purchase purchase) {
        // Acknowledges only purchases that are PURCHASED and not yet acknowledged; other calls and
        // connection failures report nothing.
        if (couldBeAcknowledged(purchase)) {
            perform(new Operation() {
                @Override
                protected void onSuccess() {
                    doAcknowledge(purchase);
                }

                @Override
                protected void onFailure() {}
            });
        }
    }

    @SuppressWarnings("unused")
    public void fetchUnseenPurchases() {
        perform(new Operation() {
            @Override
            protected void onSuccess() {
                // Results arrive in onQueryPurchasesResponse.
                doFetchUnseenPurchases();
            }

            @Override
            protected void onFailure() {}
        });
    }

    @SuppressWarnings("unused")
    public void restore() {
        perform(new Operation() {
            @Override
            protected void onSuccess() {
                // Results arrive in onPurchaseHistoryResponse, which reports through onRestored.
                doRestore();
            }

            @Override
            protected void onFailure() {
                onRestored(_cppObject, false, null);
            }
        });
    }

    @SuppressWarnings("unused")
    public void resetAllPurchases() {
        perform(new Operation() {
            @Override
            protected void onSuccess() {
                // Consumes every owned in-app purchase in PURCHASED state; a failed connection
                // reports nothing.
                doResetAllPurchases();
            }

            @Override
            protected void onFailure() {}
        });
    }

    private void connect() {
        perform(null);
    }

    /**
     * Linear search by product id; returns null when nothing is cached or no id matches.
     */
    private ProductDetails findDetails(final String sku) {
        if (_details != null) {
            for (ProductDetails details : _details) {
                if (details.getProductId().equals(sku)) return details;
            }
        }

        return null;
    }

    private void onLoaded(final boolean success, final List<ProductDetails> details) {
        // On failure the list is still forwarded if one was given, but it is not cached.
        if (success) _details = details;

        ProductDetails[] skuDetailsArray = null;
        if (details != null) {
            skuDetailsArray = details.toArray(new ProductDetails[0]);
        }

        onLoaded(_cppObject, success, skuDetailsArray);
    }

    @Override
    public void onProductDetailsResponse(@NonNull final BillingResult result, @NonNull final List<ProductDetails> details) {
        // The success flag is computed here, and the rest of the work is posted to the GL thread
        // with runOnGLThread.
        final boolean success = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
        Cocos2dxHelper.runOnGLThread(() -> onLoaded(success, details));
    }

    private void onFetched(final List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            onFetched(purchase);
        }
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull final BillingResult result, @NonNull final List<Purchase> purchases) {
        final boolean success = result.getResponseCode() == BillingClient.BillingResponseCode.OK;

        // A non-OK query is dropped without any native callback.
        if (success) Cocos2dxHelper.runOnGLThread(() -> onFetched(purchases));
    }

    private void onFetched(final Purchase purchase) {
        // Only PURCHASED purchases are reported, and only the first product id of each is sent.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            onFetched(_cppObject, purchase.getSkus().get(0), purchase.getPurchaseToken(), purchase);
        }
    }

    private void consumeAll(final List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            consume(purchase);
        }
    }

    private void onPurchased(final List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            onPurchased(purchase);
        }
    }

    private void onPurchased(final Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            onPurchased(_cppObject, purchase.getSkus().get(0), purchase.getPurchaseToken(), purchase);
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            onPendingPurchase(_cppObject, purchase.getSkus().get(0));
        }
    }

    private void onPurchased(final int result, final List<Purchase> purchases) {
        // For example, ITEM_ALREADY_OWNED leads to onPurchaseAlreadyOwned, while USER_CANCELED or
        // any other non-OK code leads to onPurchaseFailed.
        boolean success = result == BillingClient.BillingResponseCode.OK;

        if (success) {
            onPurchased(purchases);
        } else if (result == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            onPurchaseAlreadyOwned(_cppObject);
        } else {
            onPurchaseFailed(_cppObject);
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull final BillingResult result, @Nullable final List<Purchase> purchases) {
        // The response code is read before posting, so only the int and the list cross to the GL
        // thread.
        final int responseCode = result.getResponseCode();
        Cocos2dxHelper.runOnGLThread(() -> onPurchased(responseCode, purchases));
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Reconnects in three steps: on the UI thread a Handler is created on the main looper, it
        // waits 5000 ms, and then connect runs on the GL thread.
        Cocos2dxHelper.getActivity().runOnUiThread(this::reconnectAfterDelay);
    }

    private void reconnectAfterDelay() {
        new Handler().postDelayed(this::reconnect, 5000);
    }

    private void reconnect() {
        // connect calls perform(null), which starts a connection only if the client is neither
        // ready nor already connecting.
        Cocos2dxHelper.runOnGLThread(this::connect);
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult result) {
        final boolean success = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
        // Runs on the GL thread, the same thread that reconnect uses for connect.
        Cocos2dxHelper.runOnGLThread(() -> invokeOperations(success));
    }

    private void invokeOperations(final boolean success) {
        // Operations run in the order they were queued, each with the same setup result. If the
        // setup failed, every waiting request gets its onFailure branch.
        for (Operation operation: _operations) {
            operation.run(success);
        }

        // Clearing after the loop means each queued operation runs exactly once per setup result.
        _operations.clear();
    }

    @Override
    public void onPurchaseHistoryResponse(@NonNull BillingResult result, @Nullable List<PurchaseHistoryRecord> records) {
        final boolean success = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
        // The skus are computed before posting, so only the array crosses to the GL thread.
        final String[] skus = getPurchasesSkus(records);
        Cocos2dxHelper.runOnGLThread(() -> onRestored(_cppObject, success, skus));
    }

    private String[] getPurchasesSkus(final List<PurchaseHistoryRecord> records) {
        // A null record list gives an empty array, so onRestored still receives a non-null array.
        if (records == null) return new String[]{};

        // The HashSet removes duplicates. For example, records for A, B and A give an array of A
        // and B, in no particular order.
        final Set<String> skus = new HashSet<>();
        for (PurchaseHistoryRecord record : records) {
            // Only the first product of each record is kept.
            skus.add(record.getProducts().get(0));
        }

        return skus.toArray(new String[]{});
    }

    // Runs the operation right away when connected; otherwise queues it until the connection attempt finishes.
    private void perform(final Operation operation) {
        boolean justRun = true;

        // If the client is already CONNECTING, the operation is queued and waits for the pending
        // onBillingSetupFinished instead of starting a second connection.
        if (!_client.isReady()) {
            justRun = false;

            if (operation != null) _operations.add(operation);

            if (_client.getConnectionState() != BillingClient.ConnectionState.CONNECTING) {
                _client.startConnection(Store.this);
            }
        }

        // With a ready client the operation runs at once with success true, on the calling thread.
        if (justRun && operation != null) operation.run(true);
    }

    /**
     * The native methods are implemented in native code. Each receives _cppObject so the native
     * side can tell which object the result is for.
     */
    @NativeInvoke
    private native void onLoaded(final ByteBuffer cppObject, final boolean success, final ProductDetails[] products);

    @NativeInvoke
    private native void onFetched(final ByteBuffer cppObject, final String productId, final String token, final Purchase purchase);

    @NativeInvoke
    private native void onPurchased(final ByteBuffer cppObject, final String productId, final String token, final Purchase purchase);

    @NativeInvoke
    private native void onPendingPurchase(final ByteBuffer cppObject, final String productId);

    @NativeInvoke
    private native void onPurchaseAlreadyOwned(final ByteBuffer cppObject);

    @NativeInvoke
    private native void onPurchaseFailed(final ByteBuffer cppObject);

    @NativeInvoke
    private native void onRestored(final ByteBuffer cppObject, final boolean success, final String[] skus);

    private void doLoad(final String[] skus) {
        final List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Every id is queried as a one-time INAPP product in one async request, and the answer
        // arrives in onProductDetailsResponse.
        for (String sku : skus) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());
        }

        final QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
        builder.setProductList(products);

        _client.queryProductDetailsAsync(builder.build(), this);
    }

    private void doPurchase(final ProductDetails details) {
        final ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .build());
        final BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        // If the launch is accepted, the outcome arrives later in onPurchasesUpdated; a non-OK
        // launch result fails at once here.
        final BillingResult result = _client.launchBillingFlow(Cocos2dxHelper.getActivity(), billingFlowParams);

        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            onPurchaseFailed(_cppObject);
        }
    }

    private void doConsume(final Purchase purchase) {
        final ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        // Consumes by purchase token; the result goes to onConsumeResponse, which ignores it.
        _client.consumeAsync(consumeParams, Store.this);
    }

    private void doAcknowledge(final Purchase purchase) {
        final AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        // The result goes to onAcknowledgePurchaseResponse, which ignores it.
        _client.acknowledgePurchase(acknowledgePurchaseParams, Store.this);
    }

    private void doFetchUnseenPurchases() {
        final QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();

        // Uses this instance as the listener, unlike doResetAllPurchases, which passes its own
        // lambda.
        _client.queryPurchasesAsync(queryPurchasesParams, Store.this);
    }

    private void doRestore() {
        final QueryPurchaseHistoryParams queryPurchaseHistoryParams =
                QueryPurchaseHistoryParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();

        _client.queryPurchaseHistoryAsync(queryPurchaseHistoryParams, Store.this);
    }

    private void doResetAllPurchases() {
        final QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();

        // This callback is not moved to the GL thread. Each purchase goes through consume, which
        // filters by state and then goes through perform.
        _client.queryPurchasesAsync(queryPurchasesParams, (billingResult, list) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                consumeAll(list);
            }
        });
    }


    /**
     * Pending purchases are never consumed.
     */
    private boolean couldBeConsumed(final Purchase purchase) {
        return purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
    }

    private boolean couldBeAcknowledged(final Purchase purchase) {
        return purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged();
    }

    @Override
    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {}

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {}

    // A billing task that needs a connected client; onFailure runs if the connection could not be set up.
    private static abstract class Operation {
        protected abstract void onSuccess();
        protected abstract void onFailure();

        /**
         * Called with true for an immediate run, or with the setup result when the queue is
         * drained.
         */
        public void run(final boolean success) {
            if (success) {
                onSuccess();
            } else {
                onFailure();
            }
        }
    }
}
