/*
 * Callbacks for the three stages of loading an ad: the start, identified by a string, then either
 * the loaded ad's info or the error.
 */
package com.dorrevan.fzth.statistics;

import com.dorrevan.ads.IAdError;
import com.dorrevan.ads.IAdInfo;

public interface AdLoadReporter {
    void reportAdLoadingStarted(String ad);
    void reportAdLoaded(IAdInfo ad);
    void reportAdLoadingFailed(IAdError error);
}
