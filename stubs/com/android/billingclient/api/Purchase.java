/*
 * Stand-in for Google Play Billing's purchase, read from its JSON: "productIds", "purchaseToken",
 * "purchaseState" (a PurchaseState value) and "acknowledged".
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String _originalJson;
    private final String _signature;
    private final JSONObject _json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        _originalJson = jsonPurchaseInfo;
        _signature = signature;
        _json = new JSONObject(jsonPurchaseInfo);
    }

    /**
     * Returns the JSON value unchanged; the real class reads 4 there as PENDING.
     */
    public int getPurchaseState() {
        return _json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE);
    }

    /**
     * Reads only "productIds"; the real class also accepts a single "productId".
     */
    static ArrayList<String> productIds(JSONObject json) {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            products.add(ids.optString(i));
        }
        return products;
    }

    public ArrayList<String> getSkus() {
        return productIds(_json);
    }

    public String getPurchaseToken() {
        return _json.optString("purchaseToken");
    }

    public String getOriginalJson() {
        return _originalJson;
    }

    public String getSignature() {
        return _signature;
    }

    public boolean isAcknowledged() {
        return _json.optBoolean("acknowledged", false);
    }
}
