package com.dorrevan.fzth.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;
import com.dorrevan.ads.IAppLovinAdInfo;

import host.GameTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class StatisticsTest extends GameTest {
    private static CharacterInfo character(boolean tutorial) {
        CharacterInfo character = new CharacterInfo();
        character.id = "hero";
        character.number = 0;
        character.tutorialMode = tutorial;
        character.male = true;
        character.age = 18;
        character.job = "Clerk";
        character.balance = 100.0;
        return character;
    }

    private static Product product(String currency) {
        Product product = new Product();
        product.name = "PremiumEducation1";
        product.storeID = "com.belvalix.business.premium_education_1";
        product.price = 0.99;
        product.currency = currency;
        return product;
    }

    private static final IAppLovinAdInfo AdInfo = new IAppLovinAdInfo() {
        public String getCountryCode() { return "US"; }
        public String getFormat() { return "REWARDED"; }
        public String getNetworkName() { return "AppLovin"; }
        public String getID() { return "video-unit"; }
        public String getNetworkPlacement() { return "video-placement"; }
        public String getPlacement() { return ""; }
        public double getWaterfallLatency() { return 0.5; }
        public String getWaterfallName() { return "default"; }
    };

    /** The names of the events written so far under the tag, in order. */
    private static List<String> events(String tag) {
        List<String> names = new ArrayList<>();
        for (String message : logs(tag)) {
            names.add(message.split(" ")[0]);
        }
        return names;
    }

    @Test
    public void firebaseRevenueThresholdsFireOnlyOnTheCallThatCrossesThem() {
        FirebaseReporter reporter = new FirebaseReporter();
        reporter.reportTotalRevenue(0.05, 0.6);
        reporter.reportTotalRevenue(0.1, 0.2);
        reporter.reportTotalRevenue(0.6, 0.05);

        assertEquals(Arrays.asList("ReportRevenue01", "ReportRevenue05"), events("FirebaseAnalytics"));
    }

    @Test
    public void firebaseSessionsAndTutorialEvents() {
        FirebaseReporter reporter = new FirebaseReporter();
        reporter.reportSession(0);
        reporter.reportSession(4);
        reporter.reportNewGame(character(true));
        reporter.reportNewGame(character(false));
        reporter.reportTutorialStage(character(true), 3, "StockMarket");
        reporter.reportTutorialStage(character(true), 1, "Clothes");

        assertEquals(Arrays.asList("FirstSession", "Session5", "tutorial_begin", "CharacterCreate", "CharacterCreate",
                "tutorial_complete", "TutorialFinishStage", "TutorialFinishStage"), events("FirebaseAnalytics"));
    }

    @Test
    public void firebasePurchaseAndAdRevenueEnterTheCombinedRevenue() {
        FirebaseReporter reporter = new FirebaseReporter();
        reporter.reportPurchase(character(false), product("EUR"), "Shop");
        reporter.report(0.02);
        reporter.reportRevenue(AdInfo, 0.01);

        assertEquals(Arrays.asList("InAppPurchase", "AdsAndIapRevenue", "earn_virtual_currency", "AdsRevenue", "AdsAndIapRevenue",
                "reportRevenue", "ad_impression"), events("FirebaseAnalytics"));
        List<String> logged = logs("FirebaseAnalytics");
        assertTrue(logged.get(1).contains("currency=EUR"));
        assertTrue(logged.get(4).contains("currency=USD"));
        assertTrue(logged.get(5).contains("adUnitId=video-unit"));
        assertTrue(logged.get(6).contains("ad_platform=AppLovin"));
    }

    @Test
    public void firebaseAdLoadsAndAdCounts() {
        FirebaseReporter reporter = new FirebaseReporter();
        reporter.reportAdLoadingStarted("REWARDED");
        reporter.reportAdLoaded(AdInfo);
        reporter.reportClick(0);
        new FirebaseAdsNumberFirstDayReporter().reportWatchingVideo(3, 2);
        new FirebaseAdsNumberCustomReporter().reportWatchingVideoOrInterstitial(3, 2);

        assertEquals(Arrays.asList("AdRequest", "AdLoad", "AdClicked", "AdVideoFirstDayShown2", "AdWatched"), events("FirebaseAnalytics"));
        assertTrue(logs("FirebaseAnalytics").get(1).contains("waterfallLatency=0.5"));
    }

    @Test
    public void logEventKeepsOnlyPairsWithOneColon() {
        new FirebaseReporter().logEvent("Custom", "a:1;b:2;c;t:12:30;a:3");
        new FBReporter().logEvent("Custom", "x:9");

        String firebase = logs("FirebaseAnalytics").get(0);
        assertTrue(firebase, firebase.startsWith("Custom Bundle[{"));
        assertTrue(firebase, firebase.contains("a=3") && firebase.contains("b=2"));
        assertTrue(firebase, !firebase.contains("c") && !firebase.contains("t="));
        assertEquals(Collections.singletonList("Custom Bundle[{x=9}]"), logs("AppEventsLogger"));
    }

    @Test
    public void consentIsReportedAsTwoFirebaseEvents() {
        GDPRReporter reporter = new FirebaseReporter();
        reporter.reportGDPRRequest(1);
        reporter.reportGDPR(true);

        assertEquals(Arrays.asList("GDPRRequest Bundle[{status=1}]", "GDPR Bundle[{granted=true}]"), logs("FirebaseAnalytics"));
    }

    @Test
    public void facebookReportsRetentionDaysOneTwoThreeFiveAndSevenOnly() {
        FBReporter reporter = new FBReporter();
        for (int day = 0; day <= 8; day++) {
            reporter.reportRetentionDay(day);
        }

        assertEquals(Arrays.asList("RetentionDay1", "RetentionDay2", "RetentionDay3", "RetentionDay5", "RetentionDay7"), events("AppEventsLogger"));
    }

    @Test
    public void facebookPurchasesAndAdRevenueCarryTheirCurrency() {
        new FBReporter().reportPurchase(character(false), product("EUR"), "Shop");
        new FBRemoteAdsRevenueReporter().reportRevenue(AdInfo, 0.0012);
        new FBRemoteAppLovinRevenueReporter().reportRevenue(AdInfo, 0.5);

        List<String> logged = logs("AppEventsLogger");
        assertTrue(logged.get(0), logged.get(0).startsWith("purchase 0.99 EUR "));
        assertTrue(logged.get(1), logged.get(1).startsWith("purchase 0.0012 USD ") && logged.get(1).contains("adUnitId=video-unit"));
        assertTrue(logged.get(2), logged.get(2).startsWith("purchase 0.5 USD ") && logged.get(2).contains("placement="));
    }

    @Test
    public void amplitudeAndAdjustTakeTheReports() {
        AmplitudeReporter amplitude = new AmplitudeReporter();
        amplitude.report(86400, true, 40, "Clerk", "100");
        amplitude.reportSession(0);
        amplitude.reportNewGame(character(true));
        amplitude.reportWatchingVideo("Shop");
        amplitude.reportPurchase(character(false), product("USD"), "Shop");

        AdjustReporter adjust = new AdjustReporter();
        adjust.reportRevenue(AdInfo, 0.01);
        adjust.reportPurchase(character(false), product("USD"), "Shop");
        settle();
    }

    @Test
    public void tenjinReportsTheFirstProductOfThePurchase() throws Exception {
        Purchase purchase = new Purchase("{\"productIds\":[\"com.belvalix.business.premium_education_1\",\"other\"]}", "signature");
        new TenjinReporter().reportPurchase(character(false), product("USD"), purchase, "Shop");

        assertEquals(Collections.singletonList("transaction com.belvalix.business.premium_education_1 1 x 0.99 USD"), logs("TenjinSDK"));
    }
}
