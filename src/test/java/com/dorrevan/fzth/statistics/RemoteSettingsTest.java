/*
 * Checks the remote settings loader and the geo check against a local TLS server. The server gives
 * each path the body set in the test, or no answer when the body is null. Results reach the game
 * as onLoaded, onFailed or onChecked calls.
 */
package com.dorrevan.fzth.statistics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.ServerTest;
import host.TlsServer;

import org.junit.Test;

public class RemoteSettingsTest extends ServerTest {
    @Test
    public void settingsAreLoadedAndAdValuesScaledPerThousand() {
        TlsServer.answer("/api/rate", "{\"interstitial\":2.5,\"reward\":10,\"payout\":1.5,\"sessionsCountToReport\":3,"
                + "\"adsCountToReport\":4,\"adRevenueToFacebook\":true}");
        new RemoteSettingsLoader(game).load();

        RemoteSettings settings = (RemoteSettings) await("RemoteSettingsLoader.onLoaded")[0];
        // Ad values are given per thousand, so 2.5 becomes 0.0025 per interstitial and 10 becomes
        // 0.01 per video. The payout and the counts are taken as they are.
        assertEquals(0.0025, settings.getValuePerInterstitial(), 1e-12);
        assertEquals(0.01, settings.getValuePerRewardedVideo(), 1e-12);
        assertEquals(1.5, settings.getMinValueToReport(), 0.0);
        assertEquals(3, settings.getSessionsCountToReport());
        assertEquals(4, settings.getAdsCountToReport());
        assertTrue(settings.isAppLovinFBReportingEnabled());
    }

    @Test
    public void aMissingKeyABadBodyOrNoAnswerFails() {
        // The three cases are a body missing keys, a body that is not JSON, and no answer at all.
        // Each one must report onFailed exactly once, counted by the loop index, and none may
        // report onLoaded.
        String[] answers = {"{\"interstitial\":2.5,\"reward\":10}", "<html>", null};
        for (int i = 0; i < answers.length; i++) {
            TlsServer.answer("/api/rate", answers[i]);
            new RemoteSettingsLoader(game).load();
            await("RemoteSettingsLoader.onFailed", i + 1);
        }
        assertTrue(calls("RemoteSettingsLoader.onLoaded").isEmpty());
    }

    @Test
    public void amplitudeIsForTheUsByGeoIpElseByTheLocale() {
        String[] answers = {"{\"data\":{\"countryCode\":\"US\"}}", "{\"data\":{\"countryCode\":\"DE\"}}", "{\"data\":{}}", null};
        // Each pair is the exact set of arguments that onChecked must report for the matching
        // answer. A country of US, a country of DE, no country, and no answer give four different
        // pairs.
        Object[][] expected = {{true, true}, {true, false}, {false, true}, {false, true}};
        for (int i = 0; i < answers.length; i++) {
            TlsServer.answer("/geoip", answers[i]);
            new AmplitudeManager(game).checkIfAmplitudeIsAvailable();
            assertArrayEquals(answers[i], expected[i], await("AmplitudeManager.onChecked", i + 1));
        }
    }
}
