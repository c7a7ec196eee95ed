/*
 * Sends each ad impression's revenue to the Facebook app events logger as a purchase in US
 * dollars, tagged with the ad's country and network and, for AppLovin ads, with unit, format and
 * placement details.
 */
package com.dorrevan.fzth.statistics;

import android.os.Bundle;

import com.dorrevan.ads.IAdInfo;
import com.dorrevan.ads.IAppLovinAdInfo;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

import org.cocos2dx.lib.Cocos2dxHelper;

public class FBRemoteAdsRevenueReporter implements AdsRevenueReporter {
	@Override
	public void reportRevenue(IAdInfo ad, double revenue) {
		Bundle logData = new Bundle();
		logData.putString("countryCode", ad.getCountryCode());
		logData.putString("networkName", ad.getNetworkName());
		// Only AppLovin ad info carries unit id, format and placements, so other ads log just
		// country and network.
		if (ad instanceof IAppLovinAdInfo) {
			IAppLovinAdInfo maxAd = (IAppLovinAdInfo) ad;
			logData.putString("adUnitId", maxAd.getID());
			logData.putString("adFormat", maxAd.getFormat());
			logData.putString("placement", maxAd.getPlacement());
			logData.putString("networkPlacement", maxAd.getNetworkPlacement());
		}

		_logger.logPurchase(BigDecimal.valueOf(revenue), Currency.getInstance("USD"), logData);
	}
	@Override
	public void reportTotalRevenue(double oldRevenueTotal, double newRevenueTotal) {

	}

	/**
	 * The logger is created once per instance, from the Cocos2d-x activity current at
	 * construction.
	 */
	private final AppEventsLogger _logger = AppEventsLogger.newLogger(Cocos2dxHelper.getActivity());
}
