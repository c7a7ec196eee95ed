/*
 * Forwards game, ad, purchase, retention and revenue callbacks to one Facebook AppEventsLogger
 * created at construction. Most methods copy character or ad fields into a Bundle and log one
 * named event, and a few also log a standard fb_ event next to the custom one. Purchases and ad
 * revenue carry a monetary value. Generic events from logEvent get their parameters by parsing a
 * string with StatisticsReporterHelper.
 */
package com.dorrevan.fzth.statistics;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.dorrevan.ads.IAdInfo;
import com.dorrevan.ads.IAppLovinAdInfo;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

import org.cocos2dx.lib.Cocos2dxHelper;

public class FBReporter
	implements
		Reporter,
		PurchaseReporter,
		AdsReporter,
		AdsRevenueOldReporter,
		RetentionReporter,
		AdsRevenueReporter,
		StatisticsReporter
{
	@Override
    public void logEvent(String event, String content) {
		// The content string is turned into event parameters by
		// StatisticsReporterHelper.ParseIntoBundle before logging under the given event name.
		_logger.logEvent(event, StatisticsReporterHelper.ParseIntoBundle(content));
	}
	@Override
	public void report(double value) {
		Bundle params = new Bundle();
		params.putString("fb_currency", "USD");
		params.putString("fb_content_type", "product");
		params.putString("fb_content_id", "AdsRevenue");
		// The same value is logged twice: once as a standard add-to-cart event with USD currency
		// and an AdsRevenue content id, and once as the plain AdsRevenue event with the value to
		// sum.
		_logger.logEvent("fb_mobile_add_to_cart", value, params);
		_logger.logEvent("AdsRevenue", value);
	}

	@Override
	public void reportClick(int adType) {
			// getProperties maps the numeric ad type to its Facebook name through
			// AdsReporterHelper.
			_logger.logEvent("AdClick", getProperties(adType));
	}
	@Override
	public void reportCharacterBirthDay(CharacterInfo heroInfo) {
			Bundle params = new Bundle();
			params.putString("id", heroInfo.id);
			params.putInt("characterNumber", heroInfo.number);
			params.putInt("age", heroInfo.age);
			_logger.logEvent("CharacterAge", params);
	}
	@Override
	public void reportGameOver(CharacterInfo heroInfo, String place) {
			Bundle params = new Bundle();
			params.putString("id", heroInfo.id);
			params.putInt("characterNumber", heroInfo.number);
			params.putInt("age", heroInfo.age);
			params.putString("reason", place);
			_logger.logEvent("CharacterGameOver", params);
	}
	@Override
	public void reportTutorialStage(CharacterInfo heroInfo, int stage, String title)
		{
			Bundle params = new Bundle();
			params.putString("id", heroInfo.id);
			params.putInt("characterNumber", heroInfo.number);
			params.putInt("number", stage);
			params.putString("stage", title);
			// Character number 0 marks the first character, so firstCharacter is true only for it.
			params.putBoolean("firstCharacter", heroInfo.number == 0);
			_logger.logEvent("TutorialFinish", params);

			// Finishing the Clothes stage also logs TutorialFinishMainPart; title must not be
			// null, since equals is called on it.
			if (title.equals("Clothes")) {
				_logger.logEvent("TutorialFinishMainPart");
			}
		}
	@Override
	public void reportNewGame(CharacterInfo hero) {
			Bundle params = new Bundle();
			params.putString("id", hero.id);
			params.putInt("characterNumber", hero.number);
			params.putBoolean("tutorial", hero.tutorialMode);
			params.putString("gender", hero.male ? "male" : "female");

			_logger.logEvent("CharacterCreate", params);
	}
		
	@Override
	public void reportInterstitial(String place) {
            // Type 0 here and 1 in reportWatchingVideo tell interstitials from videos to
            // reportWatchingAd; both then log fb_mobile_level_achieved.
            reportWatchingAd(0);
            _logger.logEvent("fb_mobile_level_achieved");
	}
	@Override
	public void reportWatchingVideo(String place) {
			reportWatchingAd(1);
            _logger.logEvent("fb_mobile_level_achieved");
	}
	@Override
	public void reportWatchingVideoRequest(String place) {}
		
	@Override
	public void reportItemBought(CharacterInfo heroInfo, String item, String category) {
            // Only the Transport and Education categories produce an event, and a null category
            // throws NullPointerException.
            if (category.equals("Transport")) {
				_logger.logEvent("BuyTransport");
			} else if (category.equals("Education")) {
				_logger.logEvent("BuyEducation");
			}
		}
	@Override
	public void reportItemLost(CharacterInfo heroInfo, String category) {

		}
	@Override
	public void reportNextJob(CharacterInfo heroInfo, String job) {
		}
	@Override
	public void reportEducationCompleted(CharacterInfo heroInfo, String event) {}

	@Override
	public void reportNotificationAuthorization(boolean agree) {}
		
	@Override
	public void reportSocialServiceLogIn(String serviceName) {
			Bundle params = new Bundle();
			params.putString("service", serviceName);
			_logger.logEvent("SocialLogIn", params);
	}
	
	@Override
	public void reportDailyBonus(int day) {
			Bundle params = new Bundle();
			params.putInt("day", day);
			_logger.logEvent("DailyBonus", params);
	}

	@Override
	public void reportPurchase(CharacterInfo heroInfo, Product product, String source) {
			Bundle params = new Bundle();
			params.putString("inAppId", product.name);
			params.putString("characterId", heroInfo.id);
			params.putInt("age", heroInfo.age);
			params.putString("job", heroInfo.job);
			params.putDouble("balance", heroInfo.balance);
			params.putString("location", source);

			// Currency.getInstance throws IllegalArgumentException when product.currency is not an
			// ISO 4217 code, and BigDecimal.valueOf takes the price from the double's decimal
			// string form.
			_logger.logPurchase(BigDecimal.valueOf(product.price), Currency.getInstance(product.currency), params);
	}

	@Override
	public void reportPurchase(CharacterInfo heroInfo, Product product, Purchase purchase, String source) {
			// The billing Purchase is not used; both overloads log the same purchase.
			reportPurchase(heroInfo, product, source);
	}

	@Override
	public void reportMiniGames(int number, double playTime, double casinoPlayTime, double stockMarketTime) {
			Bundle params = new Bundle();
			params.putInt("session", number);
			params.putDouble("total", playTime);
			params.putDouble("casino", casinoPlayTime);
			params.putDouble("stockMarket", stockMarketTime);
			_logger.logEvent("MiniGamesTimeLog", params);
	}

	@Override
	public void reportTotalRevenue(double oldRevenueTotal, double newRevenueTotal)
	{}

	@Override
	public void reportRevenue(IAdInfo ad, double revenue) {
			Bundle params = new Bundle();
			params.putString("adFormat", ad.getFormat());

			params.putString("countryCode", ad.getCountryCode());
			params.putString("networkName", ad.getNetworkName());
			if (ad instanceof IAppLovinAdInfo) {
				IAppLovinAdInfo max = (IAppLovinAdInfo)ad;
				params.putString("adUnitId", max.getID());
				params.putString("placement", max.getPlacement());
				params.putString("networkPlacement", max.getNetworkPlacement());
			}
            params.putString("fb_currency", "USD");
			// Revenue becomes the event's value to sum, and the USD currency parameter is added
			// after the ad fields.
			_logger.logEvent("AdImpression", revenue, params);
	}

	/**
	 * 2+4+8+32+128 = 174 sets bits 1, 2, 3, 5 and 7; day 4 gives 16 & 174 = 0. Java uses only the
	 * low five bits of the shift count, so days from 32 on are left out before the shift.
	 */
	@Override
	public void reportRetentionDay(int day) {
			// Only days 1, 2, 3, 5 and 7 are reported
			if ( day < 32 && ((1 << day) & (2+4+8+32+128)) != 0 ) { _logger.logEvent("RetentionDay" + day); }
    }

	@Override
	public void reportVideoUnavailable(String place, int reason)
		{}

	private void reportWatchingAd(int type) {
	}
		
	/**
	 * Returns a new Bundle holding only ad_type.
	 */
	private Bundle getProperties(int type) {
			Bundle params = new Bundle();
			params.putString("ad_type", AdsReporterHelper.getFBName(type));
            return params;
	}

	/**
	 * Created once per reporter from the Cocos2d-x activity at construction and shared by every
	 * method.
	 */
	private AppEventsLogger _logger = AppEventsLogger.newLogger(Cocos2dxHelper.getActivity());
}
