/*
 * Reports video views to Firebase Analytics under an event name that carries the passed day
 * number, while interstitial and combined reports are dropped without logging.
 */
package com.dorrevan.fzth.statistics;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.cocos2dx.lib.Cocos2dxHelper;

public class FirebaseAdsNumberFirstDayReporter implements AdsNumberReporter {

    private FirebaseAnalytics _analytics;

    public FirebaseAdsNumberFirstDayReporter() {
        _analytics = FirebaseAnalytics.getInstance(Cocos2dxHelper.getActivity());
    }

    @Override
    public void reportWatchingInterstitial(int adsSeenInCurrentDay, int dayNumberFromFirstOpening) {

    }

    @Override
    public void reportWatchingVideoOrInterstitial(int adsSeenInCurrentDay, int dayNumberFromFirstOpening) {

    }

    @Override
    public void reportWatchingVideo(int adsSeenInCurrentDay, int dayNumberFromFirstOpening) {
        // Appends the day number to the name, so day 3 yields event "AdVideoFirstDayShown3"; the
        // ad count for that day is not sent.
        _analytics.logEvent("AdVideoFirstDayShown" + dayNumberFromFirstOpening, null);
    }
}
