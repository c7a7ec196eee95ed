/*
 * Receives game, purchase and ad callbacks through five reporter interfaces and routes a few of
 * them into private helpers. The four-argument reportPurchase drops the billing Purchase and
 * reuses the three-argument form. Ad revenue goes first to reportAdRevenue and then to
 * reportAdEvent. Job starts and finished education both pass through reportItemEvent. Two builders
 * return fresh maps from in-game ids to event names, and GetProps builds a property map keyed by
 * the character id; no field holds state, so calls may come in any order.
 */
package com.dorrevan.fzth.statistics;

import com.android.billingclient.api.Purchase;
import com.dorrevan.ads.IAdInfo;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerReporter
	implements PurchaseReporter, AdsRevenueReporter, Reporter, StatisticsReporter, AdsReporter
{
	@Override
	public void reportPurchase(CharacterInfo heroInfo, Product product, String source) {
	}

	@Override
	public void reportPurchase(CharacterInfo heroInfo, Product product, Purchase purchase, String source) {
			// Only the character, product and source reach the shared path; the Purchase object is
			// not passed on.
			reportPurchase(heroInfo, product, source);
	}

	@Override
	public void reportRevenue(IAdInfo ad, double revenue) {
			// Both helpers get the same ad and amount, with the revenue helper called first.
			reportAdRevenue(ad, revenue);
			reportAdEvent(ad, revenue);
	}

	@Override
	public void reportNextJob(CharacterInfo heroInfo, String job) {
			// Job changes and education completion share reportItemEvent, so the job string
			// arrives there as the item name.
			reportItemEvent(heroInfo, job);
	}

	@Override
	public void logEvent(String event, String content)
		{}
	@Override
	public void reportClick(int type)
		{}
	@Override
	public void reportDailyBonus(int day)
		{}
	@Override
	public void reportGameOver(CharacterInfo heroInfo, String source)
		{}
	@Override
	public void reportSocialServiceLogIn(String service)
		{}
	@Override
	public void reportMiniGames(int number, double playTime, double casinoPlayTime, double stockMarketTime)
		{}
	@Override
	public void reportNewGame(CharacterInfo hero)
		{}

	@Override
	public void reportWatchingVideoRequest(String name)
		{}

	@Override
	public void reportTotalRevenue(double oldRevenueTotal, double newRevenueTotal)
		{}

	@Override
	public void reportInterstitial(String place)
		{}

	@Override
	public void reportCharacterBirthDay(CharacterInfo heroInfo)
		{}

	@Override
	public void reportTutorialStage(CharacterInfo heroInfo, int stage, String title)
		{}

	@Override
	public void reportWatchingVideo(String place)
		{}

	@Override
	public void reportNotificationAuthorization(boolean agree)
		{}

	@Override
	public void reportItemBought(CharacterInfo heroInfo, String item, String category)
		{}

	@Override
	public void reportVideoUnavailable(String place, int reason)
		{}

	@Override
	public void reportEducationCompleted(CharacterInfo heroInfo, String event) {
			reportItemEvent(heroInfo, event);
	}

	@Override
	public void reportItemLost(CharacterInfo heroInfo, String category) {
            // Calling equals on category throws NullPointerException when category is null.
            if (category.equals("Transport")) {
			}
		}

	/**
	 * Builds a new mutable map on each call with a single entry, character_id, taken from
	 * heroInfo.id; a null heroInfo throws NullPointerException.
	 */
	private Map<String, Object> GetProps( CharacterInfo heroInfo)
		{
			Map<String, Object> eventValue = new HashMap<>();
			eventValue.put("character_id", heroInfo.id);

			return(eventValue);
		}

	private void reportAdRevenue(IAdInfo ad, double revenue) {
	}

	private void reportAdEvent(IAdInfo ad, double revenue) {
	}

	/**
	 * Returns a new HashMap on each call, so a caller may change it without affecting other
	 * callers; the inner braces only scope the two puts.
	 */
	private Map<String, String> createPurchaseEventsTable() {
			Map<String, String> eventName = new HashMap<String, String>();
			{
				eventName.put("PremiumEducation1", "iap_education_prem_1");
				eventName.put("PremiumEducation2", "iap_education_prem_2");
			}
			return eventName;
	}

	/**
	 * Static and stateless: each call allocates a new map from job, additional job and education
	 * ids to event names, for example Job2.3 to job_start_2.3 and Education10 to education_10.
	 * Only the listed ids are present; Job4 has only 4.1, and Education skips 6 through 9.
	 */
	private static Map<String, String> createItemsEventsTable() {
			Map<String, String> eventName = new HashMap<String, String>();
			eventName.put("Job1.1", "job_start_1.1");
			eventName.put("Job1.2", "job_start_1.2");
			eventName.put("Job1.3", "job_start_1.3");
			eventName.put("Job1.4", "job_start_1.4");
			eventName.put("Job1.5", "job_start_1.5");
			eventName.put("Job1.6", "job_start_1.6");

			eventName.put("AdditionalJob1.1", "additional_job_1.1");
			eventName.put("AdditionalJob1.2", "additional_job_1.2");
			eventName.put("AdditionalJob1.3", "additional_job_1.3");
			eventName.put("AdditionalJob1.4", "additional_job_1.4");

			eventName.put("Job2.1", "job_start_2.1");
			eventName.put("Job2.2", "job_start_2.2");
			eventName.put("Job2.3", "job_start_2.3");
			eventName.put("Job2.4", "job_start_2.4");
			eventName.put("Job2.5", "job_start_2.5");

			eventName.put("Job3.1", "job_start_3.1");
			eventName.put("Job3.2", "job_start_3.2");
			eventName.put("Job3.3", "job_start_3.3");
			eventName.put("Job3.4", "job_start_3.4");
			eventName.put("Job3.5", "job_start_3.5");

			eventName.put("Job4.1", "job_start_4.1");

			eventName.put("Job5.1", "job_start_5.1");
			eventName.put("AdditionalJob5.1", "additional_job_5.1");

			eventName.put("Job6.1", "job_start_6.1");
			eventName.put("AdditionalJob_6.1", "additional_job_6.1");

			eventName.put("Job7.1", "job_start_7.1");
			eventName.put("Job7.9", "job_start_7.9");

			eventName.put("Education1", "education_1");
			eventName.put("Education2", "education_2");
			eventName.put("Education3", "education_3");
			eventName.put("Education4", "education_4");
			eventName.put("Education5", "education_5");
			eventName.put("Education10", "education_10");
			eventName.put("Education14", "education_14");

			return eventName;
	}

	private void reportItemEvent(CharacterInfo heroInfo, String item) {
	}
		
	private void reportPurchaseEvent(CharacterInfo heroInfo, String name)
        {
        }
}
