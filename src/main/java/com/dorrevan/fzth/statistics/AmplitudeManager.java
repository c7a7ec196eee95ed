/*
 * Asks a geo-IP service, over the network and without cache, which country the device is in. It
 * passes the native side whether the lookup worked and whether the country is "US". The request
 * runs asynchronously on OkHttp's threads. Network failure, a missing body or any parse error
 * falls back to the region from LocalizationUtils with availability false. Each outcome ends in
 * exactly one native onChecked call, posted to the GL thread.
 */
package com.dorrevan.fzth.statistics;

import androidx.annotation.NonNull;

import com.dorrevan.system.LocalizationUtils;

import java.io.IOException;
import java.nio.ByteBuffer;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class AmplitudeManager {
    private final OkHttpClient _client = new OkHttpClient();
    /**
     * Opaque handle from the native side, returned unchanged in the native callback.
     */
    private final ByteBuffer _ccpObject;

    public AmplitudeManager(ByteBuffer ccpObject) {
        _ccpObject = ccpObject;
    }

    private void onChecked(final boolean isAvailable, final String region) {
        // An exact, case-sensitive match, so only "US" sets the flag; "us" or "USA" do not.
        final boolean isUS = region.equals("US");
        Cocos2dxHelper.runOnGLThread(() -> AmplitudeManager.this.onChecked(_ccpObject, isAvailable, isUS));
    }

    private void onFailed() {
        // The device region is still sent so the native side can judge isUS, while isAvailable is
        // false.
        onChecked(false, LocalizationUtils.getRegion());
    }

    private void onLoaded(Response response) {
        // Catching every Exception means a bad response body, e.g. invalid JSON, a missing "data"
        // object or a missing "countryCode", takes the failure path instead of crashing the OkHttp
        // thread.
        try {
            String region = parseCountryCode(response);
            if (region != null)
                onChecked(true, region);
            else
                onFailed();
        } catch (Exception e) {
            onFailed();
        }
    }

    /**
     * Expects a JSON body shaped as {"data": {"countryCode": "..."}}. Returns null only when there
     * is no body, and throws when the JSON or a key is missing.
     */
    private String parseCountryCode(Response response) throws JSONException, IOException {
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            JSONObject object = new JSONObject(responseBody.string());
            object = object.getJSONObject("data");
            return object.getString("countryCode");
        }
        return null;
    }

    @SuppressWarnings("unused")
    public void checkIfAmplitudeIsAvailable() {
        // FORCE_NETWORK skips any cached response, so each check reflects the device's current
        // network location.
        Request request = new Request.Builder()
                .url("https://geo.app-backend.example/geoip")
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();

        // enqueue returns at once. Both callbacks run later on an OkHttp worker thread, and that
        // is why the result is posted on to the GL thread.
        _client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                AmplitudeManager.this.onFailed();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                AmplitudeManager.this.onLoaded(response);
            }
        });
    }

    /**
     * Native receiver of the check result, called once per check with the handle given at
     * construction.
     */
    private native void onChecked(ByteBuffer ccpObject, boolean isAvailable, boolean isUS);
}
