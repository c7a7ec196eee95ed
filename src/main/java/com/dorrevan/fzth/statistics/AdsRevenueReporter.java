package com.dorrevan.fzth.statistics;

import com.dorrevan.ads.IAdInfo;

/**
 * Per-ad revenue, plus a separate call taking a revenue and a lifetime figure.
 */
public interface AdsRevenueReporter {
    void reportRevenue(IAdInfo adInfo, double revenue);
    void reportTotalRevenue(double revenue, double lifetime);
}
