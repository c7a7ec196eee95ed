/*
 * Drives the AppLovin start-up and the banner, interstitial and rewarded video objects under
 * Robolectric, and checks the calls that reach the game through the listener bridges. Simulated
 * time is moved forward by idling the main looper, which lets the retry timers fire. initializeSDK
 * starts the SDK and waits for the initialized callback, and most tests call it before they touch
 * any ad.
 */
package com.dorrevan.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import host.GameTest;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "de-rDE")
public class AdsTest extends GameTest {
    /**
     * This blocks until the initialized callback reaches the game, so any ad call made after it
     * sees a started SDK.
     */
    private void initializeSDK() {
        new AppLovin(game).initializeSDK();
        await("AppLovin.onInitialized");
    }

    @Test
    public void sdkStartReportsInitializedOnceWithTheConsentFlag() throws Exception {
        AppLovin appLovin = new AppLovin(game);
        appLovin.initializeSDK();

        assertEquals(true, await("AppLovin.onInitialized")[0]);
        // settle lets pending work run, so a duplicate onInitialized would show up in the count of
        // one.
        settle();
        assertEquals(1, calls("AppLovin.onInitialized").size());

        // Once the SDK is up, a second start reports at once, from the configuration it has.
        appLovin.initializeSDK();
        assertEquals(true, await("AppLovin.onInitialized", 2)[0]);

        // setConsentFireBase is private and is invoked with a null receiver, so it is reached by
        // reflection and must be static. All four consent types are expected to come out denied.
        Method setConsent = AppLovin.class.getDeclaredMethod("setConsentFireBase");
        setConsent.setAccessible(true);
        setConsent.invoke(null);
        assertEquals(Arrays.asList("consent {AD_STORAGE=DENIED, ANALYTICS_STORAGE=DENIED, AD_USER_DATA=DENIED, AD_PERSONALIZATION=DENIED}"),
                logs("FirebaseAnalytics"));
    }

    @Test
    public void bannerShowsOnlyOnceLoadedAndRequested() {
        initializeSDK();
        AppLovinBanner banner = new AppLovinBanner();
        banner.setListener(new BannerListenerBridge(game));
        // The test later expects calls from both bridges, so the second setListener must not drop
        // the first one.
        banner.setListener(new AdListenerBridge(game));

        // A show before any load is only remembered: the banner stays hidden and no visibility
        // change is sent.
        banner.show();
        settle();
        assertFalse(banner.isVisible());
        assertTrue(calls("Banner.onChangeVisibility").isEmpty());

        // Because show was already requested, the banner becomes visible as soon as it loads. The
        // loading-start event must come right after the initialized event.
        banner.startLoading();
        assertEquals(true, await("Banner.onChangeVisibility")[0]);
        assertTrue(banner.isVisible());
        assertEquals(Arrays.asList("AppLovin.onInitialized[true]", "AdListener.onAdLoadingStarted[BANNER]"),
                received().subList(0, 2));
        assertEquals("BANNER", ((IAdInfo) await("AdListener.onAdLoaded")[0]).getFormat());
        assertEquals(0.0, await("AdListener.onRevenue")[1]);

        // A second hide on a hidden banner sends nothing, so there are two visibility changes in
        // total and the second one is false.
        banner.hide();
        banner.hide();
        settle();
        assertFalse(banner.isVisible());
        assertEquals(2, calls("Banner.onChangeVisibility").size());
        assertEquals(false, calls("Banner.onChangeVisibility").get(1).args[0]);

        // Moving the banner down sets the gravity of the first child of the content view to
        // BOTTOM. The banner height is 50 points.
        banner.setLocation(Banner.Location.Down);
        settle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
        assertEquals(Gravity.BOTTOM, layout.gravity);
        assertEquals(50.0f, banner.getHeightInPoints(), 0.0);
    }

    @Test
    public void bannerRetriesSixSecondsAfterALoadBeforeTheSdkStarted() {
        AppLovinBanner banner = new AppLovinBanner();
        banner.setListener(new AdListenerBridge(game));
        // A load before the SDK starts sends no loading event. After the start, six seconds of
        // looper time are enough for the retry to begin loading.
        banner.startLoading();
        settle();
        assertTrue(calls("AdListener.onAdLoadingStarted").isEmpty());

        initializeSDK();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("BANNER", await("AdListener.onAdLoadingStarted")[0]);
        await("AdListener.onAdLoaded");
    }

    @Test
    public void interstitialRetriesAfterAFailedLoadAndReloadsAfterShow() {
        AppLovinInterstitial interstitial = new AppLovinInterstitial();
        interstitial.setListener(new InterstitialListenerBridge(game));
        interstitial.setListener(new AdListenerBridge(game));
        // This first load happens before the SDK starts. One minute of looper time covers the
        // retries until an interstitial loads.
        interstitial.startLoading();
        settle();
        assertFalse(interstitial.isAvailable());

        initializeSDK();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        await("AdListener.onAdLoaded");
        assertTrue(interstitial.isAvailable());

        // Showing uses the loaded ad and starts a new load, so there are two loading starts and an
        // ad is ready again.
        interstitial.show();
        await("Interstitial.onShown");
        await("AdListener.onAdLoaded", 2);
        assertEquals(2, calls("AdListener.onAdLoadingStarted").size());
        assertTrue(interstitial.isAvailable());
    }

    @Test
    public void rewardedVideoReportsTheRewardOfThatShowOnly() {
        initializeSDK();
        AppLovinRewardedVideo video = new AppLovinRewardedVideo();
        video.setListener(new RewardedVideoListenerBridge(game));
        video.setListener(new AdListenerBridge(game));

        // Shown before any video loaded: the display fails and nothing was rewarded.
        video.show();
        // The failed show sends onShown false. Its second status change is true because a video
        // has loaded in the meantime.
        assertEquals(false, await("RewardedVideo.onShown")[0]);
        assertEquals(true, await("RewardedVideo.onStatusChanged", 2)[0]);
        assertTrue(video.isAvailable());

        // The second show clears availability at once, and its onShown is true. The filtered order
        // shows each show framed by a false status before it and a true status after it, so each
        // reward belongs only to its own show.
        video.show();
        assertFalse(video.isAvailable());
        assertEquals(true, await("RewardedVideo.onShown", 2)[0]);
        await("RewardedVideo.onStatusChanged", 4);
        assertEquals(Arrays.asList("RewardedVideo.onStatusChanged[false]", "RewardedVideo.onShown[false]", "RewardedVideo.onStatusChanged[true]",
                        "RewardedVideo.onStatusChanged[false]", "RewardedVideo.onShown[true]", "RewardedVideo.onStatusChanged[true]"),
                received().stream().filter(call -> call.startsWith("RewardedVideo")).collect(Collectors.toList()));
    }
}
