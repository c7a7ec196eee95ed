/*
 * Stand-in for the AppLovin MAX SDK: what its interstitial and rewarded ads share (see AdUnit).
 */
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;

abstract class FullscreenAd {
    final AdUnit _unit;

    FullscreenAd(String adUnitId, MaxAdFormat format, Context context) {
        _unit = new AdUnit(adUnitId, format, context);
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
}
