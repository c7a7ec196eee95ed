/*
 * Stand-in for the Facebook SDK's app events logger: writes each event with its value and
 * parameters to logcat under the tag "AppEventsLogger".
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {
    private static final String Tag = "AppEventsLogger";

    private AppEventsLogger() {
    }

    /**
     * The context is ignored here, while the Facebook SDK uses it to find the application's ID for
     * the events it logs.
     */
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public void logEvent(String eventName, double valueToSum) {
        logEvent(eventName, valueToSum, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.i(Tag, eventName + " " + parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        Log.i(Tag, eventName + " " + valueToSum + " " + parameters);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        Log.i(Tag, "purchase " + purchaseAmount + " " + currency.getCurrencyCode() + " " + parameters);
    }
}
