package com.dorrevan.fzth.statistics;

import com.dorrevan.ads.IAppLovinAdInfo;

/**
 * AppLovin ad revenue reporter.
 */
public interface AppLovinRevenueReporter
{
    /**
     * Reports the revenue of an AppLovin ad.
     * @param info Aggregated ad data (with network).
     * @param revenue Revenue for this AppLovin ad show.
     */
    void reportRevenue(IAppLovinAdInfo info, double revenue);

    /**
     * Reports the revenue of an ad together with the total revenue.
     * @param revenue Revenue for this ad show.
     * @param total Total revenue.
     */
    void reportTotalRevenue(double revenue, double total);
}
