package com.dorrevan.fzth.statistics;

import com.dorrevan.ads.IAdInfo;

/**
 * Per-ad revenue, plus a separate call with the revenue total before and after it.
 */
public interface AdsRevenueReporter {
    void reportRevenue(IAdInfo adInfo, double revenue);
    void reportTotalRevenue(double oldRevenueTotal, double newRevenueTotal);
}
