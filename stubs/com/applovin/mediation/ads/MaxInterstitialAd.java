/*
 * Stand-in for the AppLovin MAX SDK's interstitial ad (see AdUnit).
 */
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private final AdUnit _unit;

    public MaxInterstitialAd(String adUnitId, Context context) {
        _unit = new AdUnit(adUnitId, MaxAdFormat.INTERSTITIAL, context);
    }

    public void setListener(MaxAdListener listener) {
        _unit.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        _unit.revenueListener = listener;
    }

    public boolean isReady() {
        return _unit.isReady();
    }

    public void loadAd() {
        _unit.load();
    }

    public void showAd() {
        _unit.show(null);
    }
}
