/*
 * Asks a remote service whether the user is in a GDPR country and passes the answer to native code
 * on the GL thread, along with the ByteBuffer given at construction. Network errors, a missing
 * body and malformed JSON all turn into FailResult, so native code receives a boolean rather than
 * an error.
 */
package com.dorrevan.gdpr;

import java.io.IOException;
import java.nio.ByteBuffer;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.belvalix.business.R;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;

public class RemoteChecker {

    public RemoteChecker(ByteBuffer ccpObject) {
        _ccpObject = ccpObject;
    }

    public void check() {

        Request request = new Request.Builder()
                .url(Cocos2dxHelper.getActivity().getString(R.string.api_info_rg) + "com.belvalix.business").cacheControl(CacheControl.FORCE_NETWORK).build();

        _client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The HTTP status is ignored here; only the parsed body decides the result.
                onLoaded(response);
            }
        });
    }

    private void onFailed() {
        Cocos2dxHelper.runOnGLThread(() -> onChecked(_ccpObject, FailResult));
    }

    private void onLoaded(Response response) {
        final boolean isGdpr = getResult(response);
        Cocos2dxHelper.runOnGLThread(() -> onChecked(_ccpObject, isGdpr));
    }

    /**
     * Reads data.gdpr_country from a body such as {"data":{"gdpr_country":false}}. A null body, or
     * any exception while reading or parsing, falls through to FailResult.
     */
    private boolean getResult(Response response) {

        try {
            ResponseBody body = response.body();

            if (body != null) {
                String json = body.string();

                JSONObject jsonObject = new JSONObject(json);
                JSONObject data = jsonObject.getJSONObject("data");
                return data.getBoolean("gdpr_country");
            }

        } catch (Exception exception) {
        }

        return FailResult;
    }

    private static native void onChecked(ByteBuffer ccpObject, boolean isGdpr);

    /**
     * An unknown answer is reported the same as a positive one.
     */
    private static final boolean FailResult = true; // if we cannot get right result

    private final OkHttpClient _client = new OkHttpClient();
    private final ByteBuffer _ccpObject;
}
