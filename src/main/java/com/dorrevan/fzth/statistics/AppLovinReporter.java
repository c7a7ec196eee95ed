/*
 * Reporting interface for per-ad revenue and for a total revenue with its delta.
 */
package com.dorrevan.fzth.statistics;

import com.dorrevan.ads.IAppLovinAdInfo;

public interface AppLovinReporter {
    void reportRevenue(IAppLovinAdInfo adInfo, double revenue);
    void reportTotalRevenue(double revenue, double delta);
}
