/*
 * Stand-in for Google Play Billing's purchase history record, read from its JSON "productIds".
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class PurchaseHistoryRecord {
    private final JSONObject _json;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
        _json = new JSONObject(jsonPurchaseInfo);
    }

    public List<String> getProducts() {
        return Purchase.productIds(_json);
    }
}
