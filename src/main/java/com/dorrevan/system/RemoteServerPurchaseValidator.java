/*
 * Sends a Play billing purchase's original JSON to a receipt-validation server and reports two
 * flags to native code on the GL thread. One flag says the server accepted the receipt, the other
 * that its purchaseType equals 0. The class is its own OkHttp callback, so the enqueue in validate
 * leads to onFailure or onResponse on a worker thread. The ByteBuffer given at construction goes
 * back with the result.
 */
package com.dorrevan.system;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.nio.ByteBuffer;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteServerPurchaseValidator implements Callback {
    public RemoteServerPurchaseValidator(ByteBuffer cppObject) {
        _cppObject = cppObject;
    }

    public void validate(Purchase purchase) {
        Request request = new Request.Builder()
                .url("https://inapp.gamestudio.example/api/receipt")
                .post(RequestBody.create(MediaType.parse("application/json"), makeBody(purchase)))
                .addHeader("content-type", "application/json")
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();

        _client.newCall(request).enqueue(this);
    }

    /**
     * Produces {"bundle_id":…,"device_type":"Android","receipt":{…}}, with the receipt embedded as
     * a JSON object rather than a string. It returns null if the purchase JSON does not parse.
     */
    private String makeBody(Purchase purchase) {
        try {
            final JSONObject body = new JSONObject();
            body.put("bundle_id", "com.belvalix.business");
            body.put("device_type", "Android");
            body.put("receipt", new JSONObject(purchase.getOriginalJson()));
            return body.toString();
        } catch (JSONException exception) {
            return null;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A transport failure reports both flags as false.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                onValidated(_cppObject, false, false);
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Both flags start false, so a malformed reply, a nonzero status or a missing purchaseType
        // leaves them false.
        boolean valid = false;
        boolean purchase = false;

        try {
            JSONObject json = new JSONObject(response.body().string());
            // For example, {"status":0,"response":{"purchaseType":0}} gives true, true;
            // {"status":0,"response":{}} gives true, false; any other status gives false, false.
            valid = json.getInt("status") == 0;

            if (valid) {
                JSONObject body = json.getJSONObject("response");

                if (body.has("purchaseType")) {
                    purchase = body.getInt("purchaseType") == 0;
                }
            }

        } catch (JSONException exception) {

        }

        // Copied into final locals so the anonymous Runnable can capture them.
        final boolean isValid = valid;
        final boolean isPurchase = purchase;

        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                onValidated(_cppObject, isValid, isPurchase);
            }
        });
    }

    private native void onValidated(ByteBuffer cppObject, boolean valid, boolean purchase);

    private OkHttpClient _client = new OkHttpClient();
    private ByteBuffer _cppObject;
}
