package com.dorrevan.fzth.statistics;

import com.dorrevan.ads.IAppLovinAdInfo;

/**
 * AppLovin ad-loading results reporter.
 */
public interface AppLovinLoadReporter
{
    /**
     * Reports an attempt to load an AppLovin ad.
     * @param id Identification of ad unit to be loaded.
     * @param format String-label of ad format.
     */
    void reportAdLoadingStarted(String id, String format);

    /**
     * Reports a successfully loaded AppLovin ad.
     * @param info Aggregated ad data.
     */
    void reportAdLoaded(IAppLovinAdInfo info);

    /**
     * Reports a failure to load an AppLovin ad.
     * @param info Aggregated ad data without network and network placement.
     */
    void reportAdLoadingFailed(IAppLovinAdInfo info);
}
