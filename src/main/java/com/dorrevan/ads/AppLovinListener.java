/*
 * Callback interface delivering an ad's info together with its revenue amount.
 */
package com.dorrevan.ads;

public interface AppLovinListener {
    void onRevenue(IAppLovinAdInfo adInfo, double revenue);
}
