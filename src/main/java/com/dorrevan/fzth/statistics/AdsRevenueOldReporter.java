/*
 * Reports a single revenue amount with no ad details.
 */
package com.dorrevan.fzth.statistics;

public interface AdsRevenueOldReporter {
    void report(double revenue);
}
