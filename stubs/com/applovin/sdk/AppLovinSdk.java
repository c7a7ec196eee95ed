/*
 * Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): one SDK per application,
 * initialised asynchronously on the main thread and remembered from then on. It mediates nothing,
 * so the mediation provider is not kept.
 */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk sInstance;

    private final Context _context;
    private volatile boolean _initialized = false;

    private AppLovinSdk(Context context) {
        _context = context;
    }

    public static synchronized AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        return getInstance(context);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (sInstance == null || sInstance._context != application) {
            sInstance = new AppLovinSdk(application);
        }
        return sInstance;
    }

    public boolean isInitialized() {
        return _initialized;
    }

    public void setMediationProvider(String provider) {
    }

    public void initializeSdk(SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            _initialized = true;
            listener.onSdkInitialized(getConfiguration());
        });
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return new AppLovinSdkConfiguration(_context, _initialized);
    }
}
