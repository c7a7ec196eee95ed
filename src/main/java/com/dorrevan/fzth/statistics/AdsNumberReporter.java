/*
 * Reports watched interstitials, videos and either kind, each with a count and a balance.
 */
package com.dorrevan.fzth.statistics;

public interface AdsNumberReporter {
    void reportWatchingInterstitial(int number, int balance);
    void reportWatchingVideo(int number, int balance);
    void reportWatchingVideoOrInterstitial(int number, int balance);
}
