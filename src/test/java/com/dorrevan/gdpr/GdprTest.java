/*
 * Drives the GDPR glue against a local TLS server and reads back what each class reports to the
 * native side: RemoteChecker's country check and Launcher's consent flow.
 */
package com.dorrevan.gdpr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import host.ServerTest;
import host.TlsServer;

import org.json.JSONObject;
import org.junit.Test;

public class GdprTest extends ServerTest {
    @Test
    public void theServerTellsAGdprCountryAndAnUnknownAnswerCountsAsOne() {
        String[] answers = {"{\"data\":{\"gdpr_country\":false}}", "{\"data\":{\"gdpr_country\":true}}", "{\"gdpr_country\":false}", null};
        // Only an answer whose data object says gdpr_country is false gives false. A missing data
        // wrapper or no answer at all counts as a GDPR country.
        Object[] expected = {false, true, true, true};
        for (int i = 0; i < answers.length; i++) {
            TlsServer.answer("/api/rg", answers[i]);
            new RemoteChecker(game).check();
            // Calls pile up across iterations, so the i-th check is the (i+1)-th onChecked call.
            assertArrayEquals(answers[i], new Object[]{expected[i]}, await("RemoteChecker.onChecked", i + 1));
        }
    }

    @Test
    public void theLauncherSendsTheConsentTextUntilConsentIsConfirmed() throws Exception {
        Launcher launcher = new Launcher(game);
        launcher.check("consent-id");

        Object[] checked = await("Launcher.onChecked");
        assertEquals(1, checked[0]);
        JSONObject text = new JSONObject((String) checked[1]);
        assertEquals("https://gamestudio.example/terms", text.getString("gdpr_terms_url"));
        assertEquals("https://gamestudio.example/privacy", text.getString("gdpr_policy_url"));

        // After confirming, the next check reports status 2 with no text.
        launcher.confirm();
        launcher.check("consent-id");
        assertArrayEquals(new Object[]{2, null}, await("Launcher.onChecked", 2));
    }
}
