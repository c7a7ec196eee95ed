/*
 * Stand-in for the AppLovin MAX SDK's ad loading and showing, shared by its three ad classes. A load
 * fails while the SDK is not initialised, else it delivers one ad for the unit and format; showing
 * plays displayed, revenue (always 0), the reward where there is one, and hidden. Callbacks come on
 * the main thread.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.sdk.AppLovinSdk;

class AdUnit {
    interface RewardListener {
        void onUserRewarded(MaxAd ad, MaxReward reward);
    }

    private final Handler _main = new Handler(Looper.getMainLooper());
    private final String _unitId;
    private final MaxAdFormat _format;
    private final AppLovinSdk _sdk;
    private final Context _context;
    private MaxAd _ad;

    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;

    AdUnit(String unitId, MaxAdFormat format, Context context) {
        _unitId = unitId;
        _format = format;
        _sdk = AppLovinSdk.getInstance(context);
        _context = context.getApplicationContext();
    }

    Context context() {
        return _context;
    }

    boolean isReady() {
        return _ad != null;
    }

    void load() {
        final long started = SystemClock.elapsedRealtime();
        _main.post(() -> {
            if (!_sdk.isInitialized()) {
                // The error has only a null waterfall; a real MaxError also gives a code and
                // message.
                listener.onAdLoadFailed(_unitId, () -> null);
                return;
            }
            Waterfall waterfall = new Waterfall(SystemClock.elapsedRealtime() - started);
            _ad = new Ad(_unitId, _format, waterfall);
            listener.onAdLoaded(_ad);
            onLoaded(_ad);
        });
    }

    void onLoaded(MaxAd ad) {
    }

    void payRevenue(MaxAd ad) {
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
    }

    void show(RewardListener rewardListener) {
        final MaxAd ad = _ad;
        _ad = null;
        _main.post(() -> {
            if (ad == null) {
                listener.onAdDisplayFailed(new Ad(_unitId, _format, null), () -> null);
                return;
            }
            // Displayed, paid, rewarded and hidden in one step; the real ad is hidden only when
            // the user closes it.
            listener.onAdDisplayed(ad);
            payRevenue(ad);
            if (rewardListener != null) {
                rewardListener.onUserRewarded(ad, new MaxReward() {});
            }
            listener.onAdHidden(ad);
        });
    }

    private static class Waterfall implements MaxAdWaterfallInfo {
        private final long _latencyMillis;

        Waterfall(long latencyMillis) {
            _latencyMillis = latencyMillis;
        }

        @Override
        public String getName() {
            return "default";
        }

        @Override
        public long getLatencyMillis() {
            return _latencyMillis;
        }
    }

    private static class Ad implements MaxAd {
        private final String _unitId;
        private final MaxAdFormat _format;
        private final MaxAdWaterfallInfo _waterfall;

        Ad(String unitId, MaxAdFormat format, MaxAdWaterfallInfo waterfall) {
            _unitId = unitId;
            _format = format;
            _waterfall = waterfall;
        }

        @Override
        public String getAdUnitId() {
            return _unitId;
        }

        @Override
        public MaxAdFormat getFormat() {
            return _format;
        }

        @Override
        public String getNetworkName() {
            // Fixed, where the real ad names the mediated network that served it.
            return "AppLovin";
        }

        @Override
        public String getNetworkPlacement() {
            return _unitId;
        }

        @Override
        public String getPlacement() {
            return null;
        }

        @Override
        public double getRevenue() {
            // Always 0, unlike the real ad's estimated revenue.
            return 0.0;
        }

        @Override
        public MaxAdWaterfallInfo getWaterfall() {
            return _waterfall;
        }
    }
}
