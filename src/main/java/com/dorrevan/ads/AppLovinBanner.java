/*
 * Drives a MAX banner view inside the activity's content view and feeds its events both to an
 * optional AdListener and to the Banner base-class hooks. The constructor sizes the banner and
 * registers this object for load and revenue events. It then posts to the UI thread to attach the
 * view at the top, hidden. startLoading posts load to the UI thread. Results arrive in onAdLoaded
 * or onAdLoadFailed, which notify the listener before the base class. Showing the banner starts
 * auto-refresh and hiding stops it.
 */
package com.dorrevan.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import org.cocos2dx.lib.Cocos2dxHelper;

public class AppLovinBanner extends Banner implements MaxAdViewAdListener, MaxAdRevenueListener, Ad {

    private int _heightInPoints;
    private int _heightInPixels;

    private MaxAdView _banner;
    private AppLovinSdk _appLovinSDK;
    private AdListener _listener;

    public AppLovinBanner() {
        Activity activity = Cocos2dxHelper.getActivity();

        _appLovinSDK = AppLovinSdk.getInstance(activity);

        // Tablets get a 90 dp banner and other devices 50 dp; the layout uses the pixel height,
        // e.g. 100 px for 50 dp at density 2.0.
        boolean isTablet = AppLovinSdkUtils.isTablet(activity);
        _heightInPoints = isTablet ? 90 : 50;
        _heightInPixels = AppLovinSdkUtils.dpToPx(activity, _heightInPoints);

        _banner = new MaxAdView(activity.getString(R.string.applovin_mediation_banner), activity);
        _banner.setRevenueListener(this);
        _banner.setListener(this);

        activity.runOnUiThread(new Runnable() {
            public void run() {
                ViewGroup contentView = activity.findViewById(android.R.id.content);
                contentView.addView(_banner);

                // Runs after addView, so the layout params and visibility apply to a view already
                // in the hierarchy.
                AppLovinBanner.this.setLocation(Location.Up);
                AppLovinBanner.this.setVisible(false);
            }
        });
    }

    @Override
    public float getHeightInPoints() {
        return _heightInPoints;
    }

    @Override
    public boolean isVisible() {
        return _banner.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void load() {
        // Without an initialized SDK the base class is told the load failed, and no request or
        // loading-started event is sent.
        if (!_appLovinSDK.isInitialized()) {
            // Initzialization failed.
            onFailedToLoad();
        } else {
            if (_listener != null) {
                _listener.onAdLoadingStarted(_banner.getAdFormat().getLabel());
            }
            _banner.loadAd();
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        onClicked();
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (_listener != null) {
            // The format is fixed to BANNER because this callback gives only the ad unit id, not a
            // MaxAd.
            _listener.onAdLoadingFailed(new AppLovinAdError(MaxAdFormat.BANNER, error));
        }
        onFailedToLoad();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (_listener != null) {
            _listener.onAdLoaded(new AppLovinAdInfo(ad));
        }
        onFinishLoading();
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        if (_listener != null) {
            _listener.onRevenue(new AppLovinAdInfo(ad), ad.getRevenue());
        }
    }

    @Override
    public void setListener(AdListener listener) {
        _listener = listener;
    }

    @Override
    public void setLocation(int location) {
        super.setLocation(location);

        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // Up means top; any other value means bottom.
                int gravity = (location == Location.Up) ? Gravity.TOP : Gravity.BOTTOM;
                // Full width and fixed pixel height, pinned to the top or bottom of the content
                // view by gravity.
                _banner.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, _heightInPixels, gravity));
            }
        });
    }

    @Override
    protected void setVisible(boolean visible) {
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // GONE removes the banner from layout, and auto-refresh follows visibility so a
                // hidden banner stops refreshing.
                _banner.setVisibility(visible ? View.VISIBLE : View.GONE);
                if (visible) {
                    _banner.startAutoRefresh();
                } else {
                    _banner.stopAutoRefresh();
                }
            }
        });
    }

    @Override
    public void startLoading() {
        Cocos2dxHelper.getActivity().runOnUiThread(this::load);
    }
}
