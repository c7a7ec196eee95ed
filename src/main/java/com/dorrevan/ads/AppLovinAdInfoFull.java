package com.dorrevan.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;

/**
 * Holds information about an ad.
 *
 * Retrieves all ad info data from MaxAd object.
 */
public class AppLovinAdInfoFull
        implements IAppLovinAdInfo
{
    private final String _countryCode;
    private final MaxAd _ad;

    public AppLovinAdInfoFull(MaxAd ad)
    {
        // The country code is read once, when this object is built, so it reflects the SDK
        // configuration at that moment.
        _countryCode = AppLovinAdInfoHelper.getCountryCode();
        _ad = ad;
    }

    @Override
    public String getCountryCode()
    {
        return _countryCode;
    }

    @Override
    public String getFormat()
    {
        return _ad.getFormat().getLabel();
    }

    @Override
    public String getID()
    {
        return _ad.getAdUnitId();
    }

    @Override
    public String getNetworkName()
    {
        return _ad.getNetworkName();
    }

    @Override
    public String getNetworkPlacement()
    {
        return _ad.getNetworkPlacement();
    }

    @Override
    public String getPlacement()
    {
        final String placement = _ad.getPlacement();
        // A missing placement becomes an empty string, so callers never receive null from this
        // getter.
        return placement == null ? "" : placement;
    }

    /**
     * Waterfall latency in seconds, or zero if the ad has no waterfall info.
     */
    @Override
    public double getWaterfallLatency()
    {
        final MaxAdWaterfallInfo waterfall = _ad.getWaterfall();
        if (waterfall != null)
        {
            // Dividing by a double keeps fractional seconds, for example 1500 ms gives 1.5 and 250
            // ms gives 0.25.
            return waterfall.getLatencyMillis() / 1000.d;
        }
        return 0;
    }

    /**
     * Waterfall name, or empty string if the ad has no waterfall info.
     */
    @Override
    public String getWaterfallName()
    {
        final MaxAdWaterfallInfo waterfall = _ad.getWaterfall();
        if (waterfall != null)
        {
            return waterfall.getName();
        }
        return "";
    }
}
