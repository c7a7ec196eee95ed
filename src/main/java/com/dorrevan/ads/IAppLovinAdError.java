/*
 * Adds AppLovin waterfall and country detail to ad errors.
 */
package com.dorrevan.ads;

public interface IAppLovinAdError extends IAdError {

    String getCountryCode();

    double getWaterfallLatency();

    String getWaterfallName();
}
