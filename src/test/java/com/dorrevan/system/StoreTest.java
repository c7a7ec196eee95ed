/*
 * Exercises Store, the billing glue, and RemoteServerPurchaseValidator. The tests feed billing
 * callbacks straight into the store and check which native calls reach the game, and in what
 * order. They build Purchase objects from JSON, use connectedStore to let the connection finish
 * first, and rely on settle or await to run posted work before asserting.
 */
package com.dorrevan.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import host.ServerTest;
import host.TlsServer;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;

public class StoreTest extends ServerTest {
    /**
     * Two product ids, loaded in this order and expected back in it.
     */
    private static final String[] Skus = {"com.belvalix.business.premium_education_1", "com.belvalix.business.premium_education_2"};

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    // Purchases that the billing stand-in never makes: the tests alone hand them in.
    private static Purchase purchase(String sku, int state, boolean acknowledged) throws Exception {
        // The token is 'token-' plus the id, which later assertions such as token-a rely on.
        return new Purchase("{\"productIds\":[\"" + sku + "\"],\"purchaseToken\":\"token-" + sku + "\",\"purchaseState\":" + state
                + ",\"acknowledged\":" + acknowledged + "}", "signature");
    }

    private Store connectedStore() {
        Store store = new Store(game);
        // Settling lets the billing setup callback run, so later calls go straight through instead
        // of waiting in the queue.
        settle();
        return store;
    }

    @Test
    public void aCallMadeBeforeTheConnectionIsReadyWaitsForIt() {
        // load runs before setup has finished. await settles the loopers, which completes setup
        // and then runs the queued load.
        new Store(game).load(Skus);

        Object[] loaded = await("Store.onLoaded");
        assertEquals(true, loaded[0]);
        ProductDetails[] products = (ProductDetails[]) loaded[1];
        assertEquals(Skus[0], products[0].getProductId());
        assertEquals(Skus[1], products[1].getProductId());
    }

    @Test
    public void queuedCallsGetTheirFailureWhenSetupFails() {
        Store store = new Store(game);
        store.load(Skus);
        store.restore();
        // A non-OK setup code is fed by hand, so every queued call must answer with failure and no
        // data.
        store.onBillingSetupFinished(result(3));

        assertArrayEquals(new Object[]{false, null}, await("Store.onLoaded"));
        assertArrayEquals(new Object[]{false, null}, await("Store.onRestored"));
        settle();
        // After a further settle there are still only the two failure calls, so nothing queued
        // runs later.
        assertEquals(2, received().size());
    }

    @Test
    public void aPurchaseIsNeverPaidHereAndAnUnknownProductFailsAtOnce() {
        Store store = connectedStore();
        store.purchase(Skus[0]);
        // Before any load the id is unknown, and the failure is recorded without any settle, so it
        // happens synchronously.
        assertEquals(Collections.singletonList("Store.onPurchaseFailed[]"), received());

        store.load(Skus);
        await("Store.onLoaded");
        store.purchase(Skus[0]);
        await("Store.onPurchaseFailed", 2);
        // Even a loaded product ends in a second failure, and no purchase completes.
        assertTrue(calls("Store.onPurchased").isEmpty());
    }

    @Test
    public void purchaseUpdatesReachTheGame() throws Exception {
        Store store = connectedStore();
        // Purchased items report id and token; pending ones report only their id.
        store.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK),
                Arrays.asList(purchase("a", Purchase.PurchaseState.PURCHASED, false), purchase("b", Purchase.PurchaseState.PENDING, false)));
        store.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null);
        // Queried purchases report only those already purchased, so the pending d is dropped. The
        // non-OK code on the next line drops e entirely.
        store.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK),
                Arrays.asList(purchase("c", Purchase.PurchaseState.PURCHASED, true), purchase("d", Purchase.PurchaseState.PENDING, false)));
        store.onQueryPurchasesResponse(result(6), Collections.singletonList(purchase("e", Purchase.PurchaseState.PURCHASED, true)));
        settle();

        assertEquals(Arrays.asList("Store.onPurchased[a, token-a]", "Store.onPendingPurchase[b]", "Store.onPurchaseAlreadyOwned[]",
                "Store.onFetched[c, token-c]"), received());
    }

    @Test
    public void restoreReportsEachProductOnce() throws Exception {
        Store store = connectedStore();
        store.restore();
        // With no history yet, the restore reports an empty array.
        assertArrayEquals(new String[0], (String[]) await("Store.onRestored")[1]);

        store.onPurchaseHistoryResponse(result(BillingClient.BillingResponseCode.OK), Arrays.asList(
                new PurchaseHistoryRecord("{\"productIds\":[\"a\"]}", "s"), new PurchaseHistoryRecord("{\"productIds\":[\"b\"]}", "s"),
                new PurchaseHistoryRecord("{\"productIds\":[\"a\"]}", "s")));
        String[] skus = (String[]) await("Store.onRestored", 2)[1];
        // Record a appears twice but is reported once. Sorting keeps the check independent of the
        // order Store emits.
        Arrays.sort(skus);
        assertArrayEquals(new String[]{"a", "b"}, skus);
    }

    @Test
    public void consumeAndAcknowledgeSkipWhatTheyMust() throws Exception {
        Store store = connectedStore();
        Looper main = Looper.getMainLooper();

        store.consume(purchase("a", Purchase.PurchaseState.PENDING, false));
        store.acknowledge(purchase("a", Purchase.PurchaseState.PURCHASED, true));
        store.acknowledge(purchase("a", Purchase.PurchaseState.PENDING, false));
        // A pending consume, an already acknowledged acknowledge and a pending acknowledge post
        // nothing to the main looper.
        assertTrue(shadowOf(main).isIdle());

        store.consume(purchase("a", Purchase.PurchaseState.PURCHASED, true));
        // A purchased item is consumed even when acknowledged, which leaves work on the main
        // looper.
        assertFalse(shadowOf(main).isIdle());
        settle();
        store.acknowledge(purchase("a", Purchase.PurchaseState.PURCHASED, false));
        assertFalse(shadowOf(main).isIdle());
    }

    @Test
    public void theServerValidatesReceipts() throws Exception {
        Purchase purchase = purchase("a", Purchase.PurchaseState.PURCHASED, false);
        String[] answers = {"{\"status\":0,\"response\":{\"purchaseType\":0}}", "{\"status\":0,\"response\":{\"purchaseType\":1}}",
                "{\"status\":0,\"response\":{}}", "{\"status\":21002}", "not json", null};
        // Status 0 makes the receipt valid, and only purchaseType 0 also marks it a purchase. A
        // non-zero status, non-JSON text or no answer fail both flags.
        Object[][] expected = {{true, true}, {true, false}, {true, false}, {false, false}, {false, false}, {false, false}};

        for (int i = 0; i < answers.length; i++) {
            TlsServer.answer("/api/receipt", answers[i]);
            new RemoteServerPurchaseValidator(game).validate(purchase);
            assertArrayEquals(answers[i], expected[i], await("Validator.onValidated", i + 1));
        }
        // The request body sent to the receipt path carries the bundle id and the purchase JSON
        // under receipt.
        JSONObject sent = new JSONObject(TlsServer.requests.get("/api/receipt"));
        assertEquals("com.belvalix.business", sent.getString("bundle_id"));
        assertEquals("token-a", sent.getJSONObject("receipt").getString("purchaseToken"));
    }
}
