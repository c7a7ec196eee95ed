/*
 * Adds AppLovin ids, placements and waterfall data to ad info.
 */
package com.dorrevan.ads;

public interface IAppLovinAdInfo extends IAdInfo {
    String getID();

    String getNetworkPlacement();

    String getPlacement();

    double getWaterfallLatency();

    String getWaterfallName();

}
