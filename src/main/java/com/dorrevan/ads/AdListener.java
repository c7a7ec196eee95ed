/*
 * Receives ad lifecycle events: loading started, loaded, loading failed, and paid revenue.
 */
package com.dorrevan.ads;

public interface AdListener {
    void onAdLoaded(IAdInfo adInfo);
    void onAdLoadingFailed(IAdError error);
    void onAdLoadingStarted(String format);
    void onRevenue(IAdInfo adInfo, double value);
}
