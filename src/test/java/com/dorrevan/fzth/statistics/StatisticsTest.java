/*
 * Checks what each statistics reporter sends, by reading the messages that the Firebase, Facebook
 * and Tenjin SDKs log and the data that Amplitude and Adjust store on disk. Shared helpers build a
 * fixed character, a fixed product and a fixed ad info. events reduces logged messages to their
 * event names. stored polls a library's storage until enough items appear, because those libraries
 * write on their own threads.
 */
package com.dorrevan.fzth.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.adjust.sdk.ActivityKind;
import com.adjust.sdk.ActivityPackage;
import com.android.billingclient.api.Purchase;
import com.dorrevan.ads.AppLovin;
import com.dorrevan.ads.IAppLovinAdInfo;

import host.GameTest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class StatisticsTest extends GameTest {
    /**
     * Every field is fixed except the tutorial flag: ID hero, male, age 18, job Clerk, balance
     * 100.
     */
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

    /**
     * Only the currency changes between calls, so the tests can see which currency each reporter
     * uses. The price is always 0.99.
     */
    private static Product product(String currency) {
        Product product = new Product();
        product.name = "PremiumEducation1";
        product.storeID = "com.belvalix.business.premium_education_1";
        product.price = 0.99;
        product.currency = currency;
        return product;
    }

    /**
     * Fixed info for a rewarded ad with an empty placement and 0.5 seconds of waterfall latency,
     * used by every ad revenue test.
     */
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
            // Each logged message starts with the event name followed by a space, so only the
            // first word is kept.
            names.add(message.split(" ")[0]);
        }
        return names;
    }

    @Test
    public void firebaseRevenueThresholdsFireOnlyOnTheCallThatCrossesThem() {
        FirebaseReporter reporter = new FirebaseReporter();
        // The first argument rises from 0.05 to 0.1 to 0.6. The first call is below both
        // thresholds, the second reaches 0.1 and the third passes 0.5, so each threshold event
        // fires exactly once.
        reporter.reportTotalRevenue(0.05, 0.6);
        reporter.reportTotalRevenue(0.1, 0.2);
        reporter.reportTotalRevenue(0.6, 0.05);

        assertEquals(Arrays.asList("ReportRevenue01", "ReportRevenue05"), events("FirebaseAnalytics"));
    }

    @Test
    public void firebaseSessionsAndTutorialEvents() {
        FirebaseReporter reporter = new FirebaseReporter();
        // Session 0 is the first session, and number 4 becomes Session5 because numbers are
        // zero-based. A tutorial new game logs tutorial_begin before CharacterCreate. Stage 3 logs
        // tutorial_complete before its stage event, while stage 1 logs only the stage event.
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
        // The purchase logs InAppPurchase and then a combined revenue event in the product's
        // currency, EUR. report logs earn_virtual_currency. The ad revenue logs AdsRevenue, then a
        // combined event in USD, then reportRevenue with the unit ID and ad_impression with the
        // platform.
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
        // This gives AdRequest for the start, AdLoad with the 0.5 latency and isSuccess 1,
        // AdClicked for type 0, AdVideoFirstDayShown2 from the first-day counter and AdWatched
        // from the custom counter.
        reporter.reportAdLoadingStarted("REWARDED");
        reporter.reportAdLoaded(AdInfo);
        reporter.reportClick(0);
        new FirebaseAdsNumberFirstDayReporter().reportWatchingVideo(3, 2);
        new FirebaseAdsNumberCustomReporter().reportWatchingVideoOrInterstitial(3, 2);

        assertEquals(Arrays.asList("AdRequest", "AdLoad", "AdClicked", "AdVideoFirstDayShown2", "AdWatched"), events("FirebaseAnalytics"));
        assertTrue(logs("FirebaseAnalytics").get(1).contains("waterfallLatency=0.5"));
        assertTrue(logs("FirebaseAnalytics").get(1).contains("isSuccess=1"));
    }

    @Test
    public void logEventKeepsOnlyPairsWithOneColon() {
        // Pairs are split on semicolons. c has no colon and t has two, so both are dropped. The
        // second a replaces the first, which leaves a=3 and b=2. The Facebook logger keeps its
        // single pair.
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
        // Consent is sent through the GDPRReporter interface, and the request status and the grant
        // become two separate events.
        GDPRReporter reporter = new FirebaseReporter();
        reporter.reportGDPRRequest(1);
        reporter.reportGDPR(true);

        assertEquals(Arrays.asList("GDPRRequest Bundle[{status=1}]", "GDPR Bundle[{granted=true}]"), logs("FirebaseAnalytics"));
    }

    @Test
    public void facebookReportsRetentionDaysOneTwoThreeFiveAndSevenOnly() {
        FBReporter reporter = new FBReporter();
        // Days 0 through 8 are sent, but only days 1, 2, 3, 5 and 7 produce an event.
        for (int day = 0; day <= 8; day++) {
            reporter.reportRetentionDay(day);
        }

        assertEquals(Arrays.asList("RetentionDay1", "RetentionDay2", "RetentionDay3", "RetentionDay5", "RetentionDay7"), events("AppEventsLogger"));
    }

    @Test
    public void facebookPurchasesAndAdRevenueCarryTheirCurrency() {
        // The purchase is logged with its price and the product's currency. Both ad revenue
        // reporters log the exact revenue in USD with the ad's details, and the AppLovin one also
        // includes the empty placement.
        new FBReporter().reportPurchase(character(false), product("EUR"), "Shop");
        new FBRemoteAdsRevenueReporter().reportRevenue(AdInfo, 0.0012);
        new FBRemoteAppLovinRevenueReporter().reportRevenue(AdInfo, 0.5);

        List<String> logged = logs("AppEventsLogger");
        assertTrue(logged.get(0), logged.get(0).startsWith("purchase 0.99 EUR "));
        assertTrue(logged.get(1), logged.get(1).startsWith("purchase 0.0012 USD ") && logged.get(1).contains("adUnitId=video-unit"));
        assertTrue(logged.get(2), logged.get(2).startsWith("purchase 0.5 USD ") && logged.get(2).contains("placement="));
    }

    /** Reads what a library keeps, until it holds count items or ten seconds pass. */
    private static <T> List<T> stored(Callable<List<T>> read, int count) throws Exception {
        // Storage is polled every 50 ms for up to ten seconds. An I/O or SQLite error before the
        // file or table exists counts as an empty read. On timeout the last read is returned, so
        // the caller's assertions show what was actually there.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            List<T> items = Collections.emptyList();
            try {
                items = read.call();
            } catch (IOException | SQLiteException notYetWritten) {
            }
            if (items.size() >= count || System.currentTimeMillis() > deadline) {
                return items;
            }
            Thread.sleep(50);
        }
    }

    /** What Amplitude keeps in a table of its database. */
    private List<JSONObject> amplitudeTable(String table) throws Exception {
        List<JSONObject> events = new ArrayList<>();
        // Each row's event column holds one JSON object, and the table name is joined straight
        // into the query.
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(activity.getDatabasePath("com.amplitude.api").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = database.rawQuery("SELECT event FROM " + table, null)) {
            while (cursor.moveToNext()) {
                events.add(new JSONObject(cursor.getString(0)));
            }
        }
        return events;
    }

    @Test
    public void amplitudeKeepsTheEventsAndUserPropertiesWithTheirValues() throws Exception {
        AmplitudeReporter amplitude = new AmplitudeReporter();
        // 86400 seconds is one day after the Unix epoch, so firstLaunchTime must be stored as the
        // day after it. Session 1 adds no event, so only session 0 gives FirstSession.
        // reportWatchingVideo adds to a counter instead of logging an event.
        amplitude.report(86400, true, 40, "Clerk", "100");
        amplitude.reportSession(1);
        amplitude.reportSession(0);
        amplitude.reportNewGame(character(true));
        amplitude.reportWatchingVideo("Shop");
        amplitude.reportPurchase(character(false), product("USD"), "Shop");

        // Amplitude numbers what it keeps in its own order: events by type, identifies by operation.
        Map<String, JSONObject> events = new HashMap<>();
        // Events are keyed by type, because their stored order need not follow the call order.
        for (JSONObject event : stored(() -> amplitudeTable("events"), 3)) {
            events.put(event.getString("event_type"), event.getJSONObject("event_properties"));
        }
        assertEquals(new HashSet<>(Arrays.asList("FirstSession", "Character.Create", "revenue_amount")), events.keySet());
        JSONObject created = events.get("Character.Create");
        assertEquals("hero", created.getString("id"));
        assertEquals("male", created.getString("gender"));
        assertTrue(created.getBoolean("tutorial"));
        JSONObject revenue = events.get("revenue_amount");
        assertEquals("com.belvalix.business.premium_education_1", revenue.getString("$productId"));
        assertEquals(0.99, revenue.getDouble("$price"), 0);
        assertEquals("Shop", revenue.getString("location"));

        JSONObject properties = new JSONObject();
        // Each identify holds a single operation, either $set or $add. Keeping its contents under
        // that operation name puts firstLaunchTime and bestJob under $set and the watched video
        // count of 1 under $add.
        for (JSONObject identify : stored(() -> amplitudeTable("identifys"), 2)) {
            JSONObject operations = identify.getJSONObject("user_properties");
            String operation = operations.keys().next();
            properties.put(operation, operations.getJSONObject(operation));
        }
        assertEquals("1970-01-02", properties.getJSONObject("$set").getString("firstLaunchTime"));
        assertEquals("Clerk", properties.getJSONObject("$set").getString("bestJob"));
        assertEquals(1, properties.getJSONObject("$add").getInt("totalRewardedVideoWatchedCount"));
    }

    /** The packages that Adjust has queued for its server, in the order they were tracked. */
    @SuppressWarnings("unchecked")
    private List<ActivityPackage> adjustQueue() throws Exception {
        // Adjust writes its queue of packages to this file in the files directory as one
        // serialized Java list.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(activity.getFilesDir(), "AdjustIoPackageQueue")))) {
            return (List<ActivityPackage>)in.readObject();
        }
    }

    @Test
    public void adjustStartedWithTheAdSdkQueuesAdRevenueAndPurchases() throws Exception {
        // Android grants INTERNET at install and creates the manifest's providers at process start,
        // before the launcher activity.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        for (ProviderInfo provider : activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        // The activity is built again here so that it starts after the providers have been
        // created.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        // The queue is expected to begin with a session package once the ad SDK has started,
        // followed by the ad revenue and then the purchase event.
        create(AppLovin.class, game).initializeSDK();
        await("AppLovin.onInitialized");
        AdjustReporter adjust = new AdjustReporter();
        adjust.reportRevenue(AdInfo, 0.0123);
        adjust.reportPurchase(character(false), product("EUR"), "Shop");

        List<ActivityPackage> queue = stored(this::adjustQueue, 3);
        assertEquals(Arrays.asList(ActivityKind.SESSION, ActivityKind.AD_REVENUE, ActivityKind.EVENT),
                queue.stream().map(ActivityPackage::getActivityKind).collect(Collectors.toList()));
        // Ad revenue is sent in USD with a fixed source and with the network and unit from the ad
        // info. The empty placement is left out instead of being sent empty.
        Map<String, String> revenue = queue.get(1).getParameters();
        assertEquals("applovin_max_sdk", revenue.get("source"));
        assertEquals(0.0123, Double.parseDouble(revenue.get("revenue")), 0);
        assertEquals("USD", revenue.get("currency"));
        assertEquals("AppLovin", revenue.get("ad_revenue_network"));
        assertEquals("video-unit", revenue.get("ad_revenue_unit"));
        assertEquals(null, revenue.get("ad_revenue_placement"));
        // The purchase goes out as an event with a fixed token, carrying the product's price and
        // currency.
        Map<String, String> purchase = queue.get(2).getParameters();
        assertEquals("1e6b7r", purchase.get("event_token"));
        assertEquals(0.99, Double.parseDouble(purchase.get("revenue")), 0);
        assertEquals("EUR", purchase.get("currency"));
    }

    @Test
    public void tenjinReportsTheFirstProductOfThePurchase() throws Exception {
        // The purchase JSON lists two product IDs, and only the first is reported, with a quantity
        // of 1 and the product's price and currency.
        Purchase purchase = new Purchase("{\"productIds\":[\"com.belvalix.business.premium_education_1\",\"other\"]}", "signature");
        new TenjinReporter().reportPurchase(character(false), product("USD"), purchase, "Shop");

        assertEquals(Collections.singletonList("transaction com.belvalix.business.premium_education_1 1 x 0.99 USD"), logs("TenjinSDK"));
    }
}
