/*
 * Stand-in for the AppLovin MAX SDK's interstitial ad (see AdUnit).
 */
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends FullscreenAd {
    public MaxInterstitialAd(String adUnitId, Context context) {
        super(adUnitId, MaxAdFormat.INTERSTITIAL, context);
    }

    public void setListener(MaxAdListener listener) {
        _unit.listener = listener;
    }

    /**
     * No fullscreen screen opens, unlike the real SDK; the show plays at once.
     */
    public void showAd() {
        _unit.show(null);
    }
}
