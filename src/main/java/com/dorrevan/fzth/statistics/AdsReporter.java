/*
 * Ad interaction events: clicks by type, video and interstitial events with a parameter string,
 * and video unavailability with a reason code.
 */
package com.dorrevan.fzth.statistics;

public interface AdsReporter {
    void reportClick(int type);
    void reportWatchingVideo(String parameter);
    void reportWatchingVideoRequest(String parameter);
    void reportInterstitial(String parameter);
    void reportVideoUnavailable(String parameter, int reason);
}
