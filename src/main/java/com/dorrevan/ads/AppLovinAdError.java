/*
 * Wraps a MAX load error with its ad format and a country code read at construction, and exposes
 * waterfall details, with defaults when the error carries none.
 */
package com.dorrevan.ads;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;

public class AppLovinAdError implements IAppLovinAdError {
    private final String _countryCode;
    private final MaxError _error;
    private final MaxAdFormat _format;

    public AppLovinAdError(MaxAdFormat format, MaxError error) {
        // The country code is captured now, so it reflects the SDK configuration at the time of
        // the error.
        _countryCode = AppLovinHelper.getCountryCode();
        _format = format;
        _error = error;
    }

    @Override
    public String getCountryCode() {
        return _countryCode;
    }

    @Override
    public String getFormat() {
        return _format.getLabel();
    }

    @Override
    public double getWaterfallLatency() {
        MaxAdWaterfallInfo info = _error.getWaterfall();
        if (info != null) {
            // Milliseconds become seconds, e.g. 1500 ms gives 1.5.
            return info.getLatencyMillis() / 1000.0;
        }
        return 0.0;
    }

    @Override
    public String getWaterfallName() {
        MaxAdWaterfallInfo info = _error.getWaterfall();
        if (info != null) {
            return info.getName();
        }
        return "";
    }
}
