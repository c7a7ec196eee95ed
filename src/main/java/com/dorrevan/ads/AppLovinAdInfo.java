/*
 * Read-only view of a MAX ad for listeners. It adds the country code captured at construction and
 * replaces a missing placement or waterfall with empty or zero values.
 */
package com.dorrevan.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;

public class AppLovinAdInfo implements IAppLovinAdInfo {
    private final String _countryCode;
    private final MaxAd _ad;

    public AppLovinAdInfo(MaxAd ad) {
        // Captured once, so later changes to the SDK configuration do not alter this ad's reported
        // country.
        _countryCode = AppLovinHelper.getCountryCode();
        _ad = ad;
    }

    @Override
    public String getCountryCode() {
        return _countryCode;
    }

    @Override
    public String getFormat() {
        return _ad.getFormat().getLabel();
    }

    @Override
    public String getID() {
        return _ad.getAdUnitId();
    }

    @Override
    public String getNetworkName() {
        return _ad.getNetworkName();
    }

    @Override
    public String getNetworkPlacement() {
        return _ad.getNetworkPlacement();
    }

    @Override
    public String getPlacement() {
        // A null placement becomes an empty string, so this method does not return null.
        String placement = _ad.getPlacement();
        if (placement != null) {
            return placement;
        }
        return "";
    }

    @Override
    public double getWaterfallLatency() {
        MaxAdWaterfallInfo info = _ad.getWaterfall();
        if (info != null) {
            // Latency is converted from milliseconds to seconds, e.g. 250 ms gives 0.25; without
            // waterfall info the result is 0.0.
            return info.getLatencyMillis() / 1000.0;
        }
        return 0.0;
    }

    @Override
    public String getWaterfallName() {
        MaxAdWaterfallInfo info = _ad.getWaterfall();
        if (info != null) {
            return info.getName();
        }
        return "";
    }
}
