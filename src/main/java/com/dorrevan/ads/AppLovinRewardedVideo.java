/*
 * Wraps an AppLovin MAX rewarded ad in the RewardedVideo base class. SDK callbacks become the base
 * hooks: clicks, rewards, closes, failed loads and loaded status. A separate AdListener receives
 * load, failure and revenue events as AppLovin info and error objects. Callers begin with
 * startLoading; each close or display failure reloads, and each failed load retries after the base
 * delay.
 */
package com.dorrevan.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;

import org.cocos2dx.lib.Cocos2dxHelper;

public class AppLovinRewardedVideo extends RewardedVideo implements MaxRewardedAdListener, MaxAdRevenueListener, Ad {
    @Override
    public void onAdRevenuePaid(MaxAd ad) {

        // The AdListener is optional, so every event path checks it for null.
        if (_listener != null){
            _listener.onRevenue(new AppLovinAdInfo(ad), ad.getRevenue());
        }
    }


    private MaxRewardedAd _video;
    private AppLovinSdk _appLovinSDK;
    private AdListener _listener;

    AppLovinRewardedVideo() {
        Context context = Cocos2dxHelper.getActivity();

        _appLovinSDK = AppLovinSdk.getInstance(context);
        _video = MaxRewardedAd.getInstance(context.getString(R.string.applovin_video_id), context);
        _video.setRevenueListener(this);
        _video.setListener(this);
    }

    @Override
    public boolean isAvailable() {
        // True only when MAX holds a ready ad and show() has not marked it as showing.
        return _video.isReady() && super.isAvailable();
    }

    @Override
    protected void load() {
        // Without an initialized SDK no request is made; onFailed retries after 2 seconds,
        // repeating until initialization completes.
        if (!_appLovinSDK.isInitialized()){
            onFailed();
            return;
        }


        if (_listener != null){
            _listener.onAdLoadingStarted(MaxAdFormat.REWARDED.getLabel());
        }


        _video.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

        onClicked();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

        // A failed display is handled like a close: availability resets, listeners get the reward
        // flag and a new load starts.
        onShown();
    }

    @Override
    public void onAdHidden(MaxAd ad) {

        onShown();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

        if (_listener != null){
            _listener.onAdLoadingFailed(new AppLovinAdError(MaxAdFormat.REWARDED, error));
        }

        onFailed();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

        if (_listener != null){
            _listener.onAdLoaded(new AppLovinAdInfo(ad));
        }

        onStatusChanged();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

        onRewarded();
    }

    @Override
    public void setListener(AdListener listener) {
        _listener = listener;
    }

    @Override
    public void show() {
        super.show();

        // super.show() runs first so listeners see the ad as unavailable before it appears.
        _video.showAd();
    }

    @Override
    public void startLoading() {
        Cocos2dxHelper.getActivity().runOnUiThread(this::load);
    }
}
