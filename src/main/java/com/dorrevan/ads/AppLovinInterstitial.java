/*
 * Wraps a MAX interstitial. It reports load and revenue events to an optional AdListener and maps
 * MAX callbacks onto the Interstitial base-class hooks. startLoading posts load to the UI thread.
 * The result arrives in onAdLoaded or onAdLoadFailed, each notifying the listener before the base
 * class. show plays the ad only when one is ready.
 */
package com.dorrevan.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import org.cocos2dx.lib.Cocos2dxHelper;

public class AppLovinInterstitial extends Interstitial implements MaxAdListener, MaxAdRevenueListener, Ad {

    private MaxInterstitialAd _interstitial;
    private AppLovinSdk _appLovinSDK;
    private AdListener _listener;

    public AppLovinInterstitial() {
        Context context = Cocos2dxHelper.getActivity();

        _appLovinSDK = AppLovinSdk.getInstance(context);

        _interstitial = new MaxInterstitialAd(context.getString(R.string.applovin_mediation_interstitial), context);
        _interstitial.setRevenueListener(this);
        _interstitial.setListener(this);
    }

    @Override
    protected void load() {
        // If the SDK is not initialized, onFailed is reported directly and no request or
        // loading-started event is sent.
        if (!_appLovinSDK.isInitialized()) {
            // Initzialization failed.
            onFailed();
        } else {
            if (_listener != null) {
                _listener.onAdLoadingStarted(MaxAdFormat.INTERSTITIAL.getLabel());
            }
            _interstitial.loadAd();
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        onClicked();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    /**
     * A failed display is also reported through onShown, so the base class sees the show end
     * whether or not the ad appeared.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        onShown();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        onShown();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (_listener != null) {
            _listener.onAdLoadingFailed(new AppLovinAdError(MaxAdFormat.INTERSTITIAL, error));
        }
        onFailed();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (_listener != null) {
            _listener.onAdLoaded(new AppLovinAdInfo(ad));
        }
        onLoaded();
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // Revenue goes only to the listener; the base class is not told.
        if (_listener != null) {
            _listener.onRevenue(new AppLovinAdInfo(ad), ad.getRevenue());
        }
    }

    @Override
    public void setListener(AdListener listener) {
        _listener = listener;
    }

    @Override
    public void show() {
        if (_interstitial.isReady()) {
            _interstitial.showAd();
        }
    }

    @Override
    public void startLoading() {
        Cocos2dxHelper.getActivity().runOnUiThread(this::load);
    }
}
