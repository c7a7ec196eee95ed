package com.dorrevan.fzth.statistics;

import android.os.Bundle;

import com.dorrevan.ads.IAppLovinAdInfo;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Reports AppLovin ad revenue events using Facebook methods.
 */
public class FBRemoteAppLovinRevenueReporter
        implements AppLovinRevenueReporter
{
    private final AppEventsLogger _logger;

    public FBRemoteAppLovinRevenueReporter()
    {
        // One logger is created per reporter, bound to the activity current at construction.
        _logger = AppEventsLogger.newLogger(Cocos2dxHelper.getActivity());
    }

    /**
     * Logs the revenue in USD together with the ad data.
     * @param info Certain ad display data.
     * @param revenue Revenue value per current impression.
     */
    @Override
    public void reportRevenue(IAppLovinAdInfo info, double revenue)
    {
        final Bundle currencyBundle = new Bundle();
        // Every ad field is sent as a string parameter next to the amount.
        currencyBundle.putString("countryCode", info.getCountryCode());
        currencyBundle.putString("networkName", info.getNetworkName());
        currencyBundle.putString("adUnitId", info.getID());
        currencyBundle.putString("adFormat", info.getFormat());
        currencyBundle.putString("placement", info.getPlacement());
        currencyBundle.putString("networkPlacement", info.getNetworkPlacement());

        // BigDecimal.valueOf uses the double's canonical string, so 0.0012 stays 0.0012. The
        // amount is always labelled USD.
        _logger.logPurchase(BigDecimal.valueOf(revenue), Currency.getInstance("USD"), currencyBundle);
    }

    /**
     * Total revenue is not reported here.
     */
    @Override
    public void reportTotalRevenue(double revenue, double total)
    {
    }
}
