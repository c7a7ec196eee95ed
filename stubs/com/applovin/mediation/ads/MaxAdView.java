/*
 * Stand-in for the AppLovin MAX SDK's banner view: a real view that loads through AdUnit and is
 * paid (revenue 0) for each banner it shows. There is no refresh timer here.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final AdUnit _unit;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        _unit = new AdUnit(adUnitId, MaxAdFormat.BANNER, context) {
            @Override
            void onLoaded(MaxAd ad) {
                payRevenue(ad);
            }
        };
    }

    public void setListener(MaxAdViewAdListener listener) {
        _unit.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        _unit.revenueListener = listener;
    }

    public MaxAdFormat getAdFormat() {
        return MaxAdFormat.BANNER;
    }

    public void loadAd() {
        _unit.load();
    }

    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }
}
