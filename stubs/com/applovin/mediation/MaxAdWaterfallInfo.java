/*
 * Stand-in for the AppLovin MAX SDK's MaxAdWaterfallInfo.
 */
package com.applovin.mediation;

public interface MaxAdWaterfallInfo {
    String getName();
    long getLatencyMillis();
}
