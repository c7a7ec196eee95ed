/*
 * Builds a settings object from a server JSON reply for native ad-revenue reporting code to read.
 * The constructor checks the reply and sets every field once. The getters only return those
 * values.
 */
package com.dorrevan.fzth.statistics;

import org.json.JSONObject;

public class RemoteSettings {

    public RemoteSettings(JSONObject json)
            throws IllegalArgumentException {

        // A null reply, or one missing any of these three keys, throws, and callers treat that as
        // a failed load. The other three keys are optional and default to zero or false.
        if (json == null ||
            !json.has("interstitial") ||
            !json.has("reward") ||
            !json.has("payout")) {
            throw new IllegalArgumentException();
        }

        // Divided by 1000, so a reply value of 2.5 becomes 0.0025.
        _valuePerInterstitial = json.optDouble("interstitial", 0.0) / 1000.0;
        _valuePerRewardedVideo = json.optDouble("reward", 0.0) / 1000.0;
        // Not scaled, unlike the two per-ad values above.
        _minValueToReport = json.optDouble("payout", 0.0);
        _sessionsCountToReport = json.optInt("sessionsCountToReport", 0);
        _adsCountToReport = json.optInt("adsCountToReport", 0);
        _isAppLovinFBReportingEnabled = json.optBoolean("adRevenueToFacebook", false);
    }

    public double getValuePerInterstitial() {
        return _valuePerInterstitial;
    }

    public double getValuePerRewardedVideo() {
        return _valuePerRewardedVideo;
    }

    public double getMinValueToReport() {
        return _minValueToReport;
    }

    public int getSessionsCountToReport() {
        return _sessionsCountToReport;
    }

    public int getAdsCountToReport() {
        return _adsCountToReport;
    }

    public boolean isAppLovinFBReportingEnabled() {
        return _isAppLovinFBReportingEnabled;
    }

    private double _valuePerInterstitial = 0.0;
    private double _valuePerRewardedVideo = 0.0;
    private double _minValueToReport = 0.0;
    private int _sessionsCountToReport = 0;
    private int _adsCountToReport = 0;
    private boolean _isAppLovinFBReportingEnabled = false;
}
