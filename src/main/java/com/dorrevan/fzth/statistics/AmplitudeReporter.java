/*
 * Sends game analytics to Amplitude. The constructor initialises the shared Amplitude instance
 * with the key from string resources and turns on foreground tracking. That must happen before any
 * other method here logs anything. Most game events become named Amplitude events with a JSON
 * object of properties. Ad views increment user-property counters, and purchases go out as revenue
 * records. Some interface methods have empty bodies and send nothing.
 */
package com.dorrevan.fzth.statistics;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.dorrevan.fzth.R;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.amplitude.api.Revenue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class AmplitudeReporter implements Reporter, PurchaseReporter, AdsReporter, PropertiesReporter, SessionReporter {
    public AmplitudeReporter() {
        Activity activity = Cocos2dxHelper.getActivity();
        String key = activity.getString(R.string.amplitude_key);
        // Foreground tracking is tied to the Application, so sessions follow the app going to the
        // foreground and background, not one activity.
        Amplitude.getInstance().initialize(activity, key).enableForegroundTracking(activity.getApplication());
    }

    @Override
    public void report(double firstLaunchDate, boolean isBusinessCreated, int bestAge, String bestJob, String bestBalance) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Date-only format in UTC, so the same instant gives the same day string on every device.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        JSONObject data = new JSONObject();
        try {
            // The cast comes before the multiplication, so the seconds are first cut to whole
            // seconds and then turned into milliseconds. For example, 86400.7 becomes 86400, then
            // 86,400,000 ms, one day after the epoch.
            data.put("firstLaunchTime", formatter.format(new Date((long)firstLaunchDate * 1000)));
            // Stored under the key "ads" as it stands.
            data.put("ads", isBusinessCreated);
            data.put("maxAge", bestAge);
            data.put("bestJob", bestJob);
            data.put("balance", bestBalance);
        } catch (JSONException ignored) {
        }

        // Sets these as user properties, not as an event. The values stay on the user until
        // changed.
        Amplitude.getInstance().setUserProperties(data);
    }

    @Override
    public void reportSession(int number) {
        // Only session number 0 logs the event. Every later session returns without logging.
        if (number != 0)
            return;
        Amplitude.getInstance().logEvent("FirstSession");
    }

    @Override
    public void reportNewGame(CharacterInfo character) {
        JSONObject data = new JSONObject();
        try {
            data.put("id", character.id);
            data.put("characterNumber", character.number);
            data.put("tutorial", character.tutorialMode);
            // The boolean becomes the string "male" or "female".
            data.put("gender", character.male ? "male" : "female");
        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Character.Create", data);
    }

    @Override
    public void reportDailyBonus(int day) {
        JSONObject data = new JSONObject();
        try {
            data.put("day", day);
        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("DailyBonus", data);
    }

    @Override
    public void reportSocialServiceLogIn(String name) {
        JSONObject data = new JSONObject();
        try {
            data.put("service", name);
        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Social.LogIn", data);
    }

    @Override
    public void reportNotificationAuthorization(boolean isAllowed) {
        JSONObject data = new JSONObject();
        try {
            data.put("enabled", isAllowed);
        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Notifications.Request", data);
    }

    @Override
    public void reportItemBought(CharacterInfo character, String item, String category) {
        JSONObject data = new JSONObject();
        try {
            data.put("id", character.id);
            data.put("characterNumber", character.number);
            data.put("age", character.age);
            data.put("item", item);
            data.put("category", category);
        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Item.Bought", data);
    }

    @Override
    public void reportGameOver(CharacterInfo character, String reason) {
        JSONObject data = new JSONObject();
        try {
            data.put("id", character.id);
            data.put("characterNumber", character.number);
            data.put("age", character.age);
            data.put("reason", reason);
        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Character.GameOver", data);
    }

    @Override
    public void reportTutorialStage(CharacterInfo character, int number, String stage) {
        JSONObject data = new JSONObject();
        try {
            data.put("id", character.id);
            data.put("characterNumber", character.number);
            data.put("stage", stage);
            data.put("number", number);
            // True only for character number 0.
            data.put("firstCharacter", character.number == 0);
        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Tutorial.Finish", data);
    }

    @Override
    public void reportCharacterBirthDay(CharacterInfo character) {
        JSONObject data = new JSONObject();
        try {
            data.put("id", character.id);
            data.put("characterNumber", character.number);
            data.put("age", character.age);
        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Character.Age", data);
    }

    @Override
    public void reportClick(int type) {
    }

    @Override
    public void reportWatchingVideo(String parameter) {
        Identify props = new Identify();
        // add increments the user property by 1 each time, so it keeps a running total. It does
        // not set a fixed value.
        props.add("totalRewardedVideoWatchedCount", 1);
        Amplitude.getInstance().identify(props);
    }

    @Override
    public void reportWatchingVideoRequest(String parameter) {
    }

    @Override
    public void reportInterstitial(String parameter) {
        Identify props = new Identify();
        props.add("totalInterstitialsWatchedCount", 1);
        Amplitude.getInstance().identify(props);
    }

    @Override
    public void reportVideoUnavailable(String parameter, int reason) {
    }

    @Override
    public void reportPurchase(CharacterInfo character, Product product, String location) {
        JSONObject data = new JSONObject();
        try {
            data.put("age", character.age);
            data.put("job", character.job);
            data.put("balance", character.balance);
            data.put("location", location);
            data.put("characterId", character.id);
        } catch (JSONException ignored) {
        }

        // Location and character details go on the revenue record as event properties. Product ID
        // and price identify the sale, and no quantity or currency is set.
        Revenue revenue = new Revenue();
        revenue.setEventProperties(data);
        revenue.setProductId(product.storeID);
        revenue.setPrice(product.price);
        Amplitude.getInstance().logRevenueV2(revenue);
    }

    @Override
    public void reportPurchase(CharacterInfo character, Product product, Purchase receipt, String location) {
        // The receipt is not used. Both overloads log the same revenue record.
        reportPurchase(character, product, location);
    }

    @Override
    public void reportNextJob(CharacterInfo character, String job) {
    }

    @Override
    public void reportEducationCompleted(CharacterInfo character, String education) {
    }

    @Override
    public void reportMiniGames(int number, double playTime, double casinoPlayTime, double stockMarketTime) {
    }

    @Override
    public void reportItemLost(CharacterInfo character, String item) {
    }
}
