/*
 * Stand-in for the AppLovin MAX SDK's MaxAd.
 */
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
    MaxAdFormat getFormat();
    String getNetworkName();
    String getNetworkPlacement();
    String getPlacement();
    double getRevenue();
    MaxAdWaterfallInfo getWaterfall();
}
