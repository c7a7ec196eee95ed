/*
 * Forwards ad-watch reports to Firebase Analytics as one parameterless "AdWatched" event per
 * combined video-or-interstitial report, while separate interstitial and video reports are
 * ignored.
 */
package com.dorrevan.fzth.statistics;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.cocos2dx.lib.Cocos2dxHelper;

public class FirebaseAdsNumberCustomReporter implements AdsNumberReporter {

    private FirebaseAnalytics _analytics;

    public FirebaseAdsNumberCustomReporter() {
        // Fetches the Firebase instance through the Cocos2d-x activity, so construction needs that
        // activity to exist already.
        _analytics = FirebaseAnalytics.getInstance(Cocos2dxHelper.getActivity());
    }

    @Override
    public void reportWatchingInterstitial(int adsSeenInCurrentDay, int dayNumberFromFirstOpening) {

    }

    @Override
    public void reportWatchingVideoOrInterstitial(int adsSeenInCurrentDay, int dayNumberFromFirstOpening) {
        _analytics.logEvent("AdWatched", null);
    }

    @Override
    public void reportWatchingVideo(int adsSeenInCurrentDay, int dayNumberFromFirstOpening) {

    }
}
