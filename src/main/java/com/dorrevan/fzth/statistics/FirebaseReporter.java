/*
 * Translates game, ad-loading, ad-revenue, purchase, session, consent and tutorial callbacks into
 * Firebase Analytics events on a single instance obtained at construction. Each method fills one
 * or more Bundles from character, product or ad fields and logs them, often emitting both a
 * standard Firebase event such as level_up, login, ad_impression or tutorial_begin and a custom
 * one. Ads revenue passed to report and every in-app purchase also feed reportCombinedRevenue, so
 * AdsAndIapRevenue covers both sources. A static threshold table lets reportTotalRevenue fire
 * milestone events when the running total, supplied by the caller as old and new values, crosses
 * them.
 */
package com.dorrevan.fzth.statistics;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.dorrevan.ads.IAdError;
import com.dorrevan.ads.IAdInfo;
import com.dorrevan.ads.IAppLovinAdError;
import com.dorrevan.ads.IAppLovinAdInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.cocos2dx.lib.Cocos2dxHelper;

public class FirebaseReporter
	implements
		Reporter,
		AdsReporter,
		PurchaseReporter,
		AdsRevenueOldReporter,
		SessionReporter,
		AdsRevenueReporter,
		StatisticsReporter,
		AdLoadReporter,
		GDPRReporter
{
	@Override
	public void logEvent(String event, String content) {
            // The content string is parsed into event parameters by
            // StatisticsReporterHelper.ParseIntoBundle.
            _analytics.logEvent(event, StatisticsReporterHelper.ParseIntoBundle(content));
    }

	@Override
	public void report(double value) {
			// One value yields three events: earn_virtual_currency with AdsRevenue as the currency
			// name, AdsRevenue in USD, and the combined revenue event.
			Bundle paramsOld = new Bundle();
			paramsOld.putDouble("value", value);
			paramsOld.putString("virtual_currency_name", "AdsRevenue");
			_analytics.logEvent("earn_virtual_currency", paramsOld);

            Bundle params = new Bundle();
			params.putDouble("value", value);
			params.putString("currency", "USD");
			_analytics.logEvent("AdsRevenue", params);
            
            reportCombinedRevenue(value, "USD");
    }
    
	@Override
	public void reportAdLoadingStarted(String type) {
			Bundle params = new Bundle();
			params.putString("adType", type);
			_analytics.logEvent("AdRequest", params);
	}

	@Override
	public void reportAdLoaded(IAdInfo ad) {
			Bundle params = new Bundle();
			params.putString("adType", ad.getFormat());
			params.putString("networkName", ad.getNetworkName());
			// Waterfall name, latency and unit id exist only on AppLovin ad info.
			if (ad instanceof IAppLovinAdInfo) {
				IAppLovinAdInfo max = (IAppLovinAdInfo) ad;
				params.putString("waterfallName", max.getWaterfallName());
				params.putDouble("waterfallLatency", max.getWaterfallLatency());
				params.putString("adUnitId", max.getID());
			}
            // A successful load logs AdLoad with isSuccess 1, and reportAdLoadingFailed logs the
            // same event name with isSuccess 0, so both outcomes share one event.
            params.putInt("isSuccess", 1);
			_analytics.logEvent("AdLoad", params);
	}
	@Override
	public void reportAdLoadingFailed(IAdError error) {
			Bundle params = new Bundle();
			params.putString("adType", error.getFormat());
			// Failed loads carry only the format and, for AppLovin errors, waterfall data; no
			// network name is sent.
			if (error instanceof IAppLovinAdError) {
				IAppLovinAdError max = (IAppLovinAdError) error;
				params.putString("waterfallName", max.getWaterfallName());
				params.putDouble("waterfallLatency", max.getWaterfallLatency());
			}
            params.putInt("isSuccess", 0);
			_analytics.logEvent("AdLoad", params);
	}

	@Override
	public void reportClick(int adType) {
			Bundle params = new Bundle();
			// Click events use the legacy ad type names from AdsReporterHelper, as do the AdShown
			// events.
			params.putString("adType", AdsReporterHelper.getLegacyName(adType));
			_analytics.logEvent("AdClicked", params);
	}
		
	@Override
	public void reportCharacterBirthDay(CharacterInfo heroInfo) {
			Bundle params = new Bundle();
			// The character's age is sent as the standard level_up level, then again with id and
			// number in CharacterAge.
			params.putInt("level", heroInfo.age);
			_analytics.logEvent("level_up", params);

			Bundle paramsNew = new Bundle();
			paramsNew.putString("character", heroInfo.id);
			paramsNew.putInt("characterNumber", heroInfo.number);
			paramsNew.putInt("age", heroInfo.age);
			_analytics.logEvent("CharacterAge", paramsNew);
	}

	@Override
	public void reportGameOver(CharacterInfo heroInfo, String place) {
            Bundle params = new Bundle();
			params.putString("character", heroInfo.id);
			params.putInt("characterNumber", heroInfo.number);
			params.putInt("age", heroInfo.age);
			params.putString("reason", place);
			_analytics.logEvent("CharacterGameOver", params);
	}
		
	@Override
	public void reportInterstitial(String place) {
			Bundle params = new Bundle();
			// Index 0 is passed here for interstitials and 1 in reportWatchingVideo for videos to
			// get the legacy ad type name.
			params.putString("adType", AdsReporterHelper.getLegacyName(0));
			params.putString("location", place);
			_analytics.logEvent("AdShown", params);
	}

	@Override
	public void reportVideoUnavailable(String source, int reason)
	{
			Bundle params = new Bundle();
			params.putString("moment", source);
			params.putInt("errorCode", reason);
			_analytics.logEvent("AdUnavailable", params);
	}

	@Override
	public void reportWatchingVideo(String place) {
			Bundle params = new Bundle();
			params.putString("adType", AdsReporterHelper.getLegacyName(1));
            params.putString("location", place);
            // A watched video logs the shared AdShown event and also AdVideoShown.
            _analytics.logEvent("AdShown", params);

			Bundle paramsNew = new Bundle();
			paramsNew.putString("location", place);
			_analytics.logEvent("AdVideoShown", paramsNew);
	}

    @Override
    public void reportWatchingVideoRequest(String place) {

            Bundle paramsNew = new Bundle();
            paramsNew.putString("location", place);
            _analytics.logEvent("AdVideoClickButton", paramsNew);
    }

	@Override
	public void reportItemBought(CharacterInfo heroInfo, String item, String category) {
            Bundle params = new Bundle();
            params.putString("character", heroInfo.id);
            params.putInt("characterNumber", heroInfo.number);
            params.putInt("age", heroInfo.age);
            params.putString("item_name", item);
            params.putString("item_category", category);
			_analytics.logEvent("ItemBought", params);
	}

	@Override
	public void reportNextJob(CharacterInfo heroInfo, String job) {
    }

	@Override
	public void reportEducationCompleted(CharacterInfo heroInfo, String event) {
    }

	@Override
	public void reportItemLost(CharacterInfo heroInfo, String event)
	{
	}

	@Override
	public void reportNotificationAuthorization(boolean agree)
	{
			Bundle params = new Bundle();
			params.putBoolean("enabled", agree);
			_analytics.logEvent("NotificationsRequest", params);
    }

	@Override
	public void reportGDPRRequest(int status) {
			Bundle params = new Bundle();
			params.putInt("status", status);
			_analytics.logEvent("GDPRRequest", params);
	}

	@Override
	public void reportGDPR(boolean granted) {
			Bundle params = new Bundle();
			params.putBoolean("granted", granted);
			_analytics.logEvent("GDPR", params);
	}

	@Override
	public void reportSession(int session) {
			// Session numbers are zero-based: 0 logs FirstSession, 1 logs Session2 and 4 logs
			// Session5.
			String name = session == 0 ? "FirstSession" : "Session" + (session+1);
			_analytics.logEvent(name, null);
    }

	@Override
	public void reportSocialServiceLogIn(String serviceName)
	{
			Bundle params = new Bundle();
			params.putString("method", serviceName);
			_analytics.logEvent("login", params);
    }

	@Override
	public void reportDailyBonus(int day)
	{
			Bundle params = new Bundle();
			params.putInt("day", day);
			_analytics.logEvent("DailyBonus", params);
    }

	@Override
	public void reportPurchase(CharacterInfo heroInfo, Product product, String source) {
            Bundle params = new Bundle();
            params.putString("character", heroInfo.id);
			params.putInt("characterAge", heroInfo.age);
			params.putString("characterJob", heroInfo.job);
			params.putDouble("characterBalance", heroInfo.balance);
			params.putString("product", product.name);
			params.putString("location", source);
            params.putDouble("value", product.price);
			params.putString("currency", product.currency);
            _analytics.logEvent("InAppPurchase", params);

            // The price goes into the combined revenue event in the product's own currency, while
            // ad revenue is always sent as USD.
            reportCombinedRevenue(product.price, product.currency);
	}

	@Override
	public void reportPurchase(CharacterInfo heroInfo, Product product, Purchase purchase, String source)
		{ reportPurchase(heroInfo, product, source); }

    /**
     * Shared by report and reportPurchase; logs AdsAndIapRevenue with the given value and
     * currency.
     */
    private void reportCombinedRevenue(double revenue, String currency) {
            Bundle params = new Bundle();
            params.putDouble("value", revenue);
			params.putString("currency", currency);
            _analytics.logEvent("AdsAndIapRevenue", params);
    }

	@Override
	public void reportRevenue(IAdInfo ad, double revenue) {
			Bundle params = new Bundle();
			params.putDouble("revenue", revenue);
			params.putString("adFormat", ad.getFormat());
			params.putString("countryCode", ad.getCountryCode());
			params.putString("networkName", ad.getNetworkName());
			// The AppLovin check is done once and reused for both bundles.
			boolean isMax = ad instanceof IAppLovinAdInfo;
			if (isMax) {
				IAppLovinAdInfo max = (IAppLovinAdInfo) ad;
				params.putString("adUnitId", max.getID());
				params.putString("placement", max.getPlacement());
				params.putString("networkPlacement", max.getNetworkPlacement());
				params.putString("waterfallName", max.getWaterfallName());
			}
			// revenue is logged under both the revenue and value keys in the custom reportRevenue
			// event.
			params.putDouble("value", revenue);
			params.putString("currency", "USD");
			_analytics.logEvent("reportRevenue", params);

			// A second event, ad_impression, uses Firebase's standard ad impression parameter
			// names; ad_platform and ad_unit_name are set only for AppLovin ads.
			Bundle impression = new Bundle();
			impression.putString("ad_source", ad.getNetworkName());
			impression.putString("ad_format", ad.getFormat());
			if (isMax) {
				IAppLovinAdInfo max = (IAppLovinAdInfo) ad;
				impression.putString("ad_platform", "AppLovin");
				impression.putString("ad_unit_name", max.getID());
			}
			impression.putDouble("value", revenue);
			impression.putString("currency", "USD");
			_analytics.logEvent("ad_impression", impression);
	}

	@Override
	public void reportMiniGames(int number, double playTime, double casinoPlayTime, double stockMarketTime)
	{
            Bundle params = new Bundle();
            params.putInt("session", number);
            params.putDouble("total", playTime);
			params.putDouble("casino", casinoPlayTime);
			params.putDouble("stockMarket", stockMarketTime);
            _analytics.logEvent("MiniGamesTimeLog", params);
	}

	@Override
	public void reportTotalRevenue(double oldRevenueTotal, double newRevenueTotal)
	{
			// Each threshold fires when the half-open range (old, new] contains it, so one call
			// may fire several events, and none fires if new is below old. Example: old 0.05 and
			// new 0.6 fire ReportRevenue01 and ReportRevenue05; old 0.1 and new 0.3 fire nothing,
			// since 0.1 < 0.1 is false.
			for (int i = 0; i < _totalRevenueEvent.length; ++i) {
				RevenueEvent e = _totalRevenueEvent[i];
				if (oldRevenueTotal < e.threshold && e.threshold <= newRevenueTotal) {
					_analytics.logEvent(e.eventName, null);
				}
			}
    }

	@Override
	public void reportTutorialStage(CharacterInfo heroInfo, int stage, String title) {
            // Putting the literal first keeps a null title from throwing; reaching the StockMarket
            // stage logs the standard tutorial_complete.
            if ("StockMarket".equals(title)) {
					_analytics.logEvent("tutorial_complete", null);
			}

			Bundle params = new Bundle();
			params.putString("character", heroInfo.id);
			params.putInt("characterNumber", heroInfo.number);
			params.putString("stage", title);
			params.putInt("number", stage);
			// firstCharacter is true only for character number 0.
			params.putBoolean("firstCharacter", heroInfo.number == 0);
			_analytics.logEvent("TutorialFinishStage", params);
	}

	@Override
	public void reportNewGame(CharacterInfo hero)
	{
            // tutorial_begin is logged only for games started in tutorial mode, and before
            // CharacterCreate.
            if (hero.tutorialMode) { _analytics.logEvent("tutorial_begin", null); }
            
	        Bundle params = new Bundle();
			params.putString("character", hero.id);
			params.putInt("characterNumber", hero.number);
			params.putBoolean("tutorial", hero.tutorialMode);
			params.putString("gender", hero.male ? "male" : "female");
            _analytics.logEvent("CharacterCreate", params);
	}

    /**
     * Obtained once at construction from the Cocos2d-x activity and used by every method.
     */
    private final FirebaseAnalytics _analytics = FirebaseAnalytics.getInstance(Cocos2dxHelper.getActivity());

    /**
     * Pairs a revenue threshold with the event name logged when the total crosses it.
     */
    private static class RevenueEvent {
        public final double threshold;
        public final String eventName;
        public RevenueEvent(double threshold, String eventName) { this.threshold = threshold; this.eventName = eventName; }
    }
    /**
     * Each threshold is checked on its own, so the order of entries here does not change which
     * events fire.
     */
    private static final RevenueEvent[] _totalRevenueEvent = {
            new RevenueEvent(0.1, "ReportRevenue01"),
            new RevenueEvent(0.5, "ReportRevenue05"),
    };
}
