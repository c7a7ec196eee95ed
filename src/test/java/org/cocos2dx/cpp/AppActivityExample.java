package org.cocos2dx.cpp;

import android.content.Intent;

import androidx.startup.InitializationProvider;

import com.dorrevan.ads.AdListenerBridge;
import com.dorrevan.ads.AppLovin;
import com.dorrevan.ads.AppLovinBanner;
import com.dorrevan.ads.AppLovinInterstitial;
import com.dorrevan.ads.AppLovinRewardedVideo;
import com.dorrevan.ads.BannerListenerBridge;
import com.dorrevan.ads.InterstitialListenerBridge;
import com.dorrevan.ads.RewardedVideoListenerBridge;
import com.dorrevan.developer.Version;
import com.dorrevan.fzth.notifications.Scheduler;
import com.dorrevan.fzth.social.FBService;
import com.dorrevan.fzth.statistics.FirebaseReporter;
import com.dorrevan.gdpr.RemoteChecker;
import com.dorrevan.share.Service;
import com.dorrevan.system.Store;
import com.draratix.android.sdk.videoplayer.DraraTixVideoPlayerActivity;

import host.GameTest;
import host.NativeCalls;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android starts the game's activity, then this plays the native game's part. It creates
 * the glue classes with a ByteBuffer, calls them as the game does, and prints each native callback
 * that arrives ("native ...") and what the stand-ins write to logcat.
 * Run: mvn -q test -Dtest=AppActivityExample
 */
public class AppActivityExample extends GameTest {
    @Test
    public void theGameStarts() throws Exception {
        // Both switches write to standard output, so native callbacks and logcat lines appear
        // interleaved in the order they happen.
        NativeCalls.print = true;
        ShadowLog.stream = System.out;
        Robolectric.setupContentProvider(InitializationProvider.class, "com.belvalix.business.androidx-startup");
        System.out.println("started " + activity.getClass().getName() + ", " + Version.get());

        create(AppLovin.class, game).initializeSDK();
        await("AppLovin.onInitialized");

        AppLovinBanner banner = new AppLovinBanner();
        banner.setListener(new BannerListenerBridge(game));
        banner.setListener(create(AdListenerBridge.class, game));
        banner.startLoading();
        banner.show();
        await("Banner.onChangeVisibility");

        AppLovinInterstitial interstitial = new AppLovinInterstitial();
        interstitial.setListener(new InterstitialListenerBridge(game));
        interstitial.startLoading();
        settle();
        interstitial.show();
        await("Interstitial.onShown");

        AppLovinRewardedVideo video = create(AppLovinRewardedVideo.class);
        video.setListener(new RewardedVideoListenerBridge(game));
        video.startLoading();
        await("RewardedVideo.onStatusChanged");
        video.show();
        await("RewardedVideo.onShown");

        new FirebaseReporter().reportSession(0);
        new Scheduler().scheduleAfter(1, "notification_title", "notification_details", 60);

        Store store = new Store(game);
        store.load(new String[]{"com.belvalix.business.premium_education_1"});
        await("Store.onLoaded");
        store.purchase("com.belvalix.business.premium_education_1");
        await("Store.onPurchaseFailed");

        new RemoteChecker(game).check();
        await("RemoteChecker.onChecked");

        new FBService(game).logIn();
        Service.share("Come and play", "");
        // Robolectric records the share Intent instead of starting another app;
        // getNextStartedActivity gives it, or null if none was started.
        System.out.println("shared: " + org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());

        Intent player = new Intent(activity, DraraTixVideoPlayerActivity.class).putExtra("com.draratix.android.VIDEO_URL", "https://cdn.gamestudio.example/ad.mp4");
        // setup() takes the player through create, start and resume, so its fragments exist when
        // printed.
        DraraTixVideoPlayerActivity screen = Robolectric.buildActivity(DraraTixVideoPlayerActivity.class, player).setup().get();
        System.out.println("video player shows " + screen.getSupportFragmentManager().getFragments());
    }
}
