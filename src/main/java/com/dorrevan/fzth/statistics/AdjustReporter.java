/*
 * Sends ad revenue and purchases to Adjust. It implements all five statistics interfaces so it can
 * be registered wherever any of them is expected. Ad revenue becomes an Adjust ad-revenue record,
 * and App Lovin ads also get their unit ID and any placement. Each purchase overload sends one
 * revenue event for the product. Most other interface methods have empty bodies, so those events
 * send nothing to Adjust.
 */
package com.dorrevan.fzth.statistics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.Purchase;
import com.dorrevan.ads.IAdInfo;
import com.dorrevan.ads.IAppLovinAdInfo;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AdjustReporter implements PurchaseReporter, AdsRevenueReporter, Reporter, StatisticsReporter, AdsReporter {
    @Override
    public void reportRevenue(IAdInfo adInfo, double revenue) {
        // The ad-revenue record is sent first, then the ad-event step, which currently has an
        // empty body.
        reportAdRevenue(adInfo, revenue);
        reportAdEvent(adInfo, revenue);
    }

    private void reportAdEvent(IAdInfo adInfo, double revenue) {
    }

    private String getMediationNetwork(IAdInfo adInfo) {
        // Returns the same mediation name for every ad, whatever the ad info holds.
        return "applovin_max_sdk";
    }

    private void reportAdRevenue(IAdInfo adInfo, double revenue) {
        AdjustAdRevenue adRevenue = new AdjustAdRevenue(getMediationNetwork(adInfo));
        // Revenue is always labelled with the US locale's currency, USD, whatever currency the ad
        // network paid in.
        adRevenue.setRevenue(revenue, Currency.getInstance(Locale.US).toString());
        adRevenue.setAdRevenueNetwork(adInfo.getNetworkName());

        // Only App Lovin ad info has a unit ID and placement to add. Other ad info sends just the
        // network name and revenue.
        if (adInfo instanceof IAppLovinAdInfo) {
            IAppLovinAdInfo appLovinInfo = (IAppLovinAdInfo)adInfo;
            adRevenue.setAdRevenueUnit(appLovinInfo.getID());
            // Skipping an empty placement keeps the record from carrying a blank placement value.
            if (!appLovinInfo.getPlacement().isEmpty())
                adRevenue.setAdRevenuePlacement(appLovinInfo.getPlacement());
        }

        Adjust.trackAdRevenue(adRevenue);
    }

    @Override
    public void logEvent(String name, String value) {
    }

    @Override
    public void reportTotalRevenue(double oldRevenueTotal, double newRevenueTotal) {
    }

    @Override
    public void reportNewGame(CharacterInfo character) {
    }

    /**
     * Builds a property map holding just the character's id.
     */
    private Map<String, Object> GetProps(CharacterInfo character) {
        Map<String, Object> p = new HashMap<>();
        p.put("character_id", character.id);
        return p;
    }

    @Override
    public void reportDailyBonus(int day) {
    }

    @Override
    public void reportTutorialStage(CharacterInfo character, int number, String stage) {
    }

    @Override
    public void reportNotificationAuthorization(boolean isAllowed) {
    }

    @Override
    public void reportSocialServiceLogIn(String service) {
    }

    @Override
    public void reportEducationCompleted(CharacterInfo character, String education) {
        reportItemEvent(character, education);
    }

    @Override
    public void reportItemBought(CharacterInfo character, String item, String category) {
    }

    @Override
    public void reportItemLost(CharacterInfo character, String item) {
    }

    @Override
    public void reportNextJob(CharacterInfo character, String job) {
        reportItemEvent(character, job);
    }

    private void reportItemEvent(CharacterInfo character, String event) {
    }

    @Override
    public void reportGameOver(CharacterInfo character, String reason) {
    }

    @Override
    public void reportCharacterBirthDay(CharacterInfo character) {
    }

    @Override
    public void reportClick(int type) {
    }

    @Override
    public void reportWatchingVideo(String parameter) {
    }

    @Override
    public void reportWatchingVideoRequest(String parameter) {
    }

    @Override
    public void reportInterstitial(String parameter) {
    }

    @Override
    public void reportVideoUnavailable(String parameter, int reason) {
    }

    /**
     * Maps two premium-education product keys to their event names.
     */
    private Map<String, String> createPurchaseEventsTable() {
        Map<String, String> dict = new HashMap<>();
        dict.put("PremiumEducation1", "iap_education_prem_1");
        dict.put("PremiumEducation2", "iap_education_prem_2");
        return dict;
    }

    @Override
    public void reportPurchase(CharacterInfo character, Product product, String location) {
        // Tracks one fixed event token for every product, with the product's own price and
        // currency as revenue.
        AdjustEvent adjustEvent = new AdjustEvent("1e6b7r");
        adjustEvent.setRevenue(product.price, product.currency);
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void reportPurchase(CharacterInfo character, Product product, Purchase receipt, String location) {
        // The store receipt is not used. Both overloads send the same event.
        reportPurchase(character, product, location);
    }

    @Override
    public void reportMiniGames(int number, double playTime, double casinoPlayTime, double stockMarketTime) {
    }
}
