/*
 * Checks the Facebook login flow, the share chooser, the locale-based language and region, and the
 * version and store links that come from the app. A Robolectric shadow of the activity feeds
 * results back to login. The same shadow captures the chooser intents that Service.share starts.
 * The pt-rBR qualifier fixes the locale that the localization checks read.
 */
package com.dorrevan.fzth.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.dorrevan.developer.Version;
import com.dorrevan.fzth.Config;
import com.dorrevan.share.Service;
import com.dorrevan.system.LocalizationUtils;

import host.GameTest;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

/**
 * pt-rBR makes pt the chosen language out of those offered, and makes BR the region.
 */
@org.robolectric.annotation.Config(qualifiers = "pt-rBR")
public class AppServicesTest extends GameTest {
    @Test
    public void facebookLogInReportsItsResultAndTheStateFollows() {
        // Logging out first makes sure a login left over from an earlier test cannot make the
        // state true before the flow has run.
        FBService service = new FBService(game);
        service.logOut();
        assertFalse(service.isLoggedIn());

        service.logIn();
        // Login starts an activity for a result. A canceled result reports false and leaves the
        // user logged out. An OK result with a token and an expiry of 3600 reports true and logs
        // the user in.
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(login, Activity.RESULT_CANCELED, null);
        assertEquals(false, await("FBService.onLogIn")[0]);
        assertFalse(service.isLoggedIn());

        service.logIn();
        login = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("access_token", "token").putExtra("expires_in", 3600L));
        assertEquals(true, await("FBService.onLogIn", 2)[0]);
        assertTrue(service.isLoggedIn());

        service.logOut();
        assertFalse(service.isLoggedIn());
    }

    /**
     * Every share opens a chooser titled Share, and this helper returns the intent wrapped inside
     * it.
     */
    private Intent sharedIntent() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareSendsTextAnImageOrBoth() throws Exception {
        // The file only needs to exist in the app's files directory, which the share provider
        // exposes under the files path of its content URI.
        File image = new File(activity.getFilesDir(), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3});
        }

        // Text with no image is sent as text/plain.
        Service.share("Play with me", "");
        Intent text = sharedIntent();
        assertEquals("text/plain", text.getType());
        assertEquals("Play with me", text.getStringExtra(Intent.EXTRA_TEXT));

        // An image with no text goes out as image/png. It is sent as a content URI from the app's
        // own provider, with read permission granted to the app that receives it.
        Service.share("", image.getPath());
        Intent picture = sharedIntent();
        assertEquals("image/png", picture.getType());
        Uri stream = picture.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.belvalix.business.ShareImageProvider/files/screenshot.png", stream.toString());
        assertTrue((picture.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        Service.share("Play with me", image.getPath());
        Intent both = sharedIntent();
        assertEquals("*/*", both.getType());
        assertEquals("Play with me", both.getStringExtra(Intent.EXTRA_TEXT));

        // With neither text nor image, no activity is started.
        Service.share("", "");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void languageAndRegionFollowTheDeviceLocale() {
        assertEquals("pt", LocalizationUtils.selectPreferredLanguage(new String[]{"en", "pt", "de"}));
        assertEquals("BR", LocalizationUtils.getRegion());
    }

    @Test
    public void versionAndUrlsComeFromTheApp() throws Exception {
        // Version.get must match the package's versionName and versionCode. The manual build
        // config keeps these at 1.0 and 1.
        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        assertEquals("VERSION: " + info.versionName + " (" + info.versionCode + ")", Version.get());
        assertEquals("VERSION: 1.0 (1)", Version.get());

        // The rating link uses the market scheme instead of a web address, and both store links
        // name the app by its package.
        assertEquals("https://play.google.com/store/apps/details?id=com.belvalix.business", Config.appLinkUrl());
        assertEquals("market://details?id=com.belvalix.business", Config.appRateUrl());
        assertEquals("https://gamestudio.example/support", Config.supportUrl());
    }
}
