/*
 * Fetches the settings with one asynchronous GET and parses the reply into RemoteSettings. It then
 * hands the outcome to the native onLoaded or onFailed callback on the GL thread. The ByteBuffer
 * given at construction goes back unchanged with each callback, so native code can tie the result
 * to its own object.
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

public class RemoteSettingsLoader {

    public RemoteSettingsLoader(ByteBuffer ccpObject) {
        _ccpObject = ccpObject;
    }

    public void load() {
        // FORCE_NETWORK skips the HTTP cache, so each load reads fresh values.
        Request request = new Request.Builder()
                .url("https://click.gamestudio.example/api/rate?version=droid&bundle_id=com.belvalix.business").cacheControl(CacheControl.FORCE_NETWORK).build();

        // OkHttp runs these callbacks on its worker thread, which is why both paths below repost
        // to the GL thread.
        _client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                onFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The HTTP status is not checked. A non-success reply fails only if its body does
                // not parse into valid settings.
                onLoaded(response);
            }
        });
    }

    private void onFailed() {
        // Reposts the failure from the network thread to the engine's GL thread before calling
        // into native code.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                onFailed(_ccpObject);
            }
        });
    }

    private void onLoaded(Response response) {

        // A missing body, bad JSON or a missing required key all throw, and every exception here
        // ends in onFailed.
        try {
            String json = response.body().string();
            JSONObject jsonObject = new JSONObject(json);

            final RemoteSettings settings = new RemoteSettings(jsonObject);

            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    onLoaded(_ccpObject, settings);
                }
            });

        } catch (Exception e) {
            onFailed();
        }
    }

    private native void onFailed(ByteBuffer ccpObject);
    private native void onLoaded(ByteBuffer ccpObject, RemoteSettings settings);

    private OkHttpClient _client = new OkHttpClient();
    private ByteBuffer _ccpObject;
}
