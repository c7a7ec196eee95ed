/*
 * Stand-in for the AppLovin MAX SDK's rewarded ad (see AdUnit): one instance per ad unit, and a
 * finished show rewards the user before the ad is hidden.
 */
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends FullscreenAd {
    private static final Map<String, MaxRewardedAd> sInstances = new HashMap<>();

    private MaxRewardedAdListener _listener;

    private MaxRewardedAd(String adUnitId, Context context) {
        super(adUnitId, MaxAdFormat.REWARDED, context);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd ad = sInstances.get(adUnitId);
        if (ad == null || ad._unit.context() != context.getApplicationContext()) {
            ad = new MaxRewardedAd(adUnitId, context);
            sInstances.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        _listener = listener;
        _unit.listener = listener;
    }

    public void showAd() {
        _unit.show((ad, reward) -> _listener.onUserRewarded(ad, reward));
    }
}
