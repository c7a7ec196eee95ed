package com.dorrevan.fzth.statistics;

import g.b0;
import g.d_2;
import g.e_2;
import g.f_2;
import g.w;
import g.z;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;

public class AdsRevenueInfoLoader {
    private ByteBuffer _ccpObject = null;

    private w _client = new w();

    public AdsRevenueInfoLoader(ByteBuffer ccpObject) {
        _ccpObject = ccpObject;
    }

    /**
     * Both outcomes reach native code only through the GL thread, each handing back the buffer
     * given to the constructor.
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

    private void onLoaded(b0 responce) {
        JSONObject obj = null;
        try {
            obj = new JSONObject(responce.c().string());
        } catch (Exception e) {
        }

        // A parse error leaves obj null, so an unreadable body, or one missing any of the three
        // keys, reports failure instead of loading zeros.
        if (obj==null || !obj.has("interstitial") || !obj.has("reward") || !obj.has("payout")) {
            onFailed();
            return;
        }
        // Interstitial and reward rates are delivered per thousand impressions
        final double interstitial = obj.optDouble("interstitial", 0) / 1000.0;
        // A reward of 2.5 becomes 0.0025 here. Payout is passed on unscaled as the ltv argument.
        final double reward = obj.optDouble("reward", 0)/1000.0;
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
        z.a builder = new z.a();
        builder.j("https://rates.example/api/rate?version=droid&bundle_id=com.belvalix.business");
        builder.c(d_2.n);

        z request = builder.b();
        // Each request ends in exactly one native callback, onFailed or onLoaded.
        _client.a(request).i(new f_2() {
            @Override
            public void onFailure(e_2 call, IOException e) {
                onFailed();
            }

            @Override
            public void onResponse(e_2 call, b0 responce) throws IOException {
                onLoaded(responce);
            }
        });
    }

    private native void onFailed(ByteBuffer cppObject);
    private native void onLoaded(ByteBuffer cppObject, double interstitialRate, double rewardRate, double ltv);
}
