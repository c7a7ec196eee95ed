package com.dorrevan.ads;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;

/**
 * Holds information about an ad that failed to load.
 *
 * Retrieves partly ad data from MaxError and MaxAdFormat objects.
 */
public class AppLovinAdInfoPartly
        implements IAppLovinAdInfo
{
    private final String _countryCode;

    /**
     * Instead of MaxAd#getAdUnitId().
     */
    private final String _id;

    /**
     * Instead of MaxAd#getFormat().
     */
    private final MaxAdFormat _format;

    /**
     * Holds the waterfall info.
     */
    private final MaxError _error;

    /**
     * Used when no MaxAd exists. The id and format come from the load request, and the waterfall
     * comes from the error.
     */
    public AppLovinAdInfoPartly(String id, MaxAdFormat format, MaxError error)
    {
        // As in the full variant, the country code is fixed when this object is built.
        _countryCode = AppLovinAdInfoHelper.getCountryCode();

        _id = id;
        _format = format;
        _error = error;
    }

    @Override
    public String getCountryCode()
    {
        return _countryCode;
    }

    @Override
    public String getFormat()
    {
        // The format must not be null, because its label is read without a check.
        return _format.getLabel();
    }

    @Override
    public String getID()
    {
        return _id;
    }

    /**
     * MaxError doesn't have information about Network (as MaxAd).
     * So, we return empty-string.
     */
    @Override
    public String getNetworkName()
    {
        return "";
    }

    /**
     * MaxError doesn't have information about Network Placement (as MaxAd).
     * So, we return empty-string.
     */
    @Override
    public String getNetworkPlacement()
    {
        return "";
    }

    /**
     * MaxError doesn't have information about Placement (as MaxAd).
     * So, we return empty-string.
     */
    @Override
    public String getPlacement()
    {
        return "";
    }

    @Override
    public double getWaterfallLatency()
    {
        // The error must not be null. Without a waterfall the latency is 0.
        final MaxAdWaterfallInfo waterfall = _error.getWaterfall();
        if (waterfall != null)
        {
            // For example, 1500 ms gives 1.5 seconds.
            return waterfall.getLatencyMillis() / 1000.d;
        }
        return 0;
    }

    @Override
    public String getWaterfallName()
    {
        final MaxAdWaterfallInfo waterfall = _error.getWaterfall();
        if (waterfall != null)
        {
            return waterfall.getName();
        }
        return "";
    }
}
