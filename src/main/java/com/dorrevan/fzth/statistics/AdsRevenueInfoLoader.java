/*
 * Fetches ad revenue rates over HTTP and hands them to native code through a ByteBuffer handle.
 * load() enqueues an asynchronous request, and its callback parses the JSON body. Both the success
 * path and every failure path re-post to the GL thread before calling one of the two native
 * methods.
 */
package com.dorrevan.fzth.statistics;

import java.io.IOException;
import java.nio.ByteBuffer;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;

public class AdsRevenueInfoLoader {
    /**
     * Opaque handle given to the constructor and passed back unchanged to every native callback.
     */
    private ByteBuffer _ccpObject = null;

    private OkHttpClient _client = new OkHttpClient();

    public AdsRevenueInfoLoader(ByteBuffer ccpObject) {
        _ccpObject = ccpObject;
    }

    /**
     * Network callbacks run on an OkHttp worker thread, so this hops to the GL thread before
     * calling into native code.
     */
    private void onFailed() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
                                         @Override
                                         public void run() {
                                             onFailed(_ccpObject);
                                         }
                                     }
        );
    }

    private void onLoaded(Response responce) {
        JSONObject obj = null;
        try {
            obj = new JSONObject(responce.body().string());
        } catch (Exception e) {
        }

        // A body that fails to read or parse leaves obj null, and any of the three keys missing
        // also counts as failure.
        if (obj==null || !obj.has("interstitial") || !obj.has("reward") || !obj.has("payout")) {
            onFailed();
            return;
        }
        // Interstitial and reward rates are delivered per thousand impressions
        final double interstitial = obj.optDouble("interstitial", 0) / 1000.0;
        // For example, a reward value of 12 becomes 0.012.
        final double reward = obj.optDouble("reward", 0)/1000.0;
        // Payout is not scaled and reaches native code as the ltv argument.
        final double payout = obj.optDouble("payout", 0);

        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                onLoaded(_ccpObject, interstitial, reward, payout);
            }
        }
        );
    }

    public void load() {
        Request.Builder builder = new Request.Builder();
        builder.url("https://rates.example/api/rate?version=droid&bundle_id=com.belvalix.business");
        // Skips any cached response so the rates are always requested from the server.
        builder.cacheControl(CacheControl.FORCE_NETWORK);

        Request request = builder.build();
        // The call is asynchronous, so load() returns before either callback runs.
        _client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onFailed();
            }

            @Override
            public void onResponse(Call call, Response responce) throws IOException {
                onLoaded(responce);
            }
        });
    }

    private native void onFailed(ByteBuffer cppObject);
    private native void onLoaded(ByteBuffer cppObject, double interstitialRate, double rewardRate, double ltv);
}
