/*
 * Checks the AppLovin ad-info wrappers, the load-error wrappers and the revenue bridges. The
 * helpers build fixed MaxAd and MaxAdWaterfallInfo objects from anonymous classes. The tests wrap
 * these in AppLovinAdInfo, AppLovinAdInfoFull, AppLovinAdError and AppLovinAdInfoPartly and read
 * them back through the shared getters. The locale qualifier supplies the country that the infos
 * report.
 */
package com.dorrevan.ads;

import static org.junit.Assert.assertEquals;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;

import host.GameTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The fr-rCA qualifier sets the device region to CA, and every info is expected to return that as
 * its country code.
 */
@Config(qualifiers = "fr-rCA")
public class AdInfoTest extends GameTest {
    /**
     * Only the name and the latency are given. The latency is in milliseconds, so the tests can
     * check the conversion to seconds.
     */
    private static MaxAdWaterfallInfo waterfall(long latencyMillis) {
        return new MaxAdWaterfallInfo() {
            @Override
            public String getName() {
                return "Main";
            }

            @Override
            public long getLatencyMillis() {
                return latencyMillis;
            }
        };
    }

    /**
     * The placement is null and the revenue is zero, so the tests see null strings come back as
     * empty ones. The waterfall passed in may also be null.
     */
    private static MaxAd ad(MaxAdWaterfallInfo waterfall) {
        return new MaxAd() {
            @Override
            public String getAdUnitId() {
                return "unit";
            }

            @Override
            public MaxAdFormat getFormat() {
                return MaxAdFormat.INTERSTITIAL;
            }

            @Override
            public String getNetworkName() {
                return "Network";
            }

            @Override
            public String getNetworkPlacement() {
                return "network-placement";
            }

            @Override
            public String getPlacement() {
                return null;
            }

            @Override
            public double getRevenue() {
                return 0;
            }

            @Override
            public MaxAdWaterfallInfo getWaterfall() {
                return waterfall;
            }
        };
    }

    @Test
    public void adInfoGivesLatencyInSecondsAndNoNullStrings() {
        // Both wrapper classes must give the same answers: 1500 ms of latency reads as 1.5
        // seconds, and the null placement reads as an empty string.
        for (IAppLovinAdInfo info : new IAppLovinAdInfo[]{new AppLovinAdInfo(ad(waterfall(1500))), new AppLovinAdInfoFull(ad(waterfall(1500)))}) {
            assertEquals("CA", info.getCountryCode());
            assertEquals("INTERSTITIAL", info.getFormat());
            assertEquals("unit", info.getID());
            assertEquals("", info.getPlacement());
            assertEquals(1.5, info.getWaterfallLatency(), 0.0);
            assertEquals("Main", info.getWaterfallName());
        }
        // With no waterfall, the latency falls back to zero and the name to an empty string, and
        // nothing fails.
        for (IAppLovinAdInfo info : new IAppLovinAdInfo[]{new AppLovinAdInfo(ad(null)), new AppLovinAdInfoFull(ad(null))}) {
            assertEquals(0.0, info.getWaterfallLatency(), 0.0);
            assertEquals("", info.getWaterfallName());
        }
    }

    @Test
    public void loadErrorsCarryTheFormatAndTheWaterfall() {
        // MaxError is given as a lambda whose single method returns the waterfall, so 250 ms must
        // come out as 0.25 seconds.
        MaxError error = () -> waterfall(250);
        AppLovinAdError adError = new AppLovinAdError(MaxAdFormat.REWARDED, error);
        assertEquals("REWARDED", adError.getFormat());
        assertEquals(0.25, adError.getWaterfallLatency(), 0.0);
        assertEquals("Main", adError.getWaterfallName());

        // The partial info gets only an ID, a format and an error with a null waterfall, so the
        // network name and both waterfall values come back empty or zero.
        AppLovinAdInfoPartly partly = new AppLovinAdInfoPartly("unit", MaxAdFormat.BANNER, () -> null);
        assertEquals("CA", partly.getCountryCode());
        assertEquals("BANNER", partly.getFormat());
        assertEquals("unit", partly.getID());
        assertEquals("", partly.getNetworkName());
        assertEquals(0.0, partly.getWaterfallLatency(), 0.0);
        assertEquals("", partly.getWaterfallName());
    }

    @Test
    public void bridgesReportNegativeRevenueAsZero() {
        AppLovinAdInfo info = new AppLovinAdInfo(ad(null));
        // A revenue of -0.5 sent through either bridge must arrive as 0.0, while 0.25 passes
        // unchanged. The count 2 waits for the second AdListener.onRevenue call.
        new AdListenerBridge(game).onRevenue(info, -0.5);
        new AppLovinListenerBridge(game).onRevenue(info, -0.5);
        new AdListenerBridge(game).onRevenue(info, 0.25);

        assertEquals(0.0, await("AdListener.onRevenue")[1]);
        assertEquals(0.0, await("AppLovinListener.onRevenue")[1]);
        assertEquals(0.25, await("AdListener.onRevenue", 2)[1]);
    }
}
