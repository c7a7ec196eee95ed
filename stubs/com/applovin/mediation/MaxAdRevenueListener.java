/*
 * Stand-in for the AppLovin MAX SDK's MaxAdRevenueListener.
 */
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
