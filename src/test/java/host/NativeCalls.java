/*
 * Records every native callback of the glue classes in place of the game's native code. Each
 * Robolectric shadow replaces one native method and stores its name and arguments, leaving out the
 * ByteBuffer handle, in one shared list. GameTest clears the list before each test, and its await,
 * calls and received helpers read copies of it. record, all and clear share one class lock because
 * callbacks arrive from both the main and GL threads.
 */
package host;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.dorrevan.ads.AdListenerBridge;
import com.dorrevan.ads.AppLovin;
import com.dorrevan.ads.AppLovinListenerBridge;
import com.dorrevan.ads.BannerListenerBridge;
import com.dorrevan.ads.IAdError;
import com.dorrevan.ads.IAdInfo;
import com.dorrevan.ads.IAppLovinAdInfo;
import com.dorrevan.ads.InterstitialListenerBridge;
import com.dorrevan.ads.RewardedVideoListenerBridge;
import com.dorrevan.fzth.social.FBService;
import com.dorrevan.fzth.statistics.AmplitudeManager;
import com.dorrevan.fzth.statistics.RemoteSettings;
import com.dorrevan.fzth.statistics.RemoteSettingsLoader;
import com.dorrevan.gdpr.Launcher;
import com.dorrevan.gdpr.RemoteChecker;
import com.dorrevan.system.RemoteServerPurchaseValidator;
import com.dorrevan.system.Store;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The native game's side: shadows of the glue classes' native methods record each call (the game's
 * object handle left out), in the order they arrive.
 */
public final class NativeCalls {
    /**
     * One recorded callback: a name of the form Class.method and the arguments in call order.
     */
    public static final class Call {
        public final String name;
        public final Object[] args;

        Call(String name, Object[] args) {
            this.name = name;
            this.args = args;
        }

        @Override
        public String toString() {
            // deepToString prints array arguments by content, so a call reads like
            // Store.onFetched[c, token-c], and one with no arguments reads like
            // Store.onPurchaseFailed[].
            return name + Arrays.deepToString(args);
        }
    }

    /**
     * When set, each call is also printed as it is recorded. volatile lets a change made on the
     * test thread be seen on the callback threads.
     */
    public static volatile boolean print = false;
    /**
     * Guarded by the class lock; only the synchronized methods below touch it.
     */
    private static final List<Call> sCalls = new ArrayList<>();

    /**
     * Each caller here passes its arguments one by one, so varargs gives every Call its own array.
     */
    static synchronized void record(String name, Object... args) {
        Call call = new Call(name, args);
        sCalls.add(call);
        if (print) {
            System.out.println("native " + call);
        }
    }

    public static synchronized List<Call> all() {
        // Returns a copy, so callers can iterate while callbacks keep adding.
        return new ArrayList<>(sCalls);
    }

    public static synchronized void clear() {
        sCalls.clear();
    }

    /**
     * isInAndroidSdk is false because these shadows replace methods of the app's own classes
     * rather than framework classes.
     */
    @Implements(value = AdListenerBridge.class, isInAndroidSdk = false)
    public static class AdListenerBridgeShadow {
        /**
         * Static native methods get static shadows and instance methods get instance shadows,
         * matching the shape Robolectric needs to swap them.
         */
        @Implementation
        protected static void onAdLoaded(ByteBuffer cppObject, IAdInfo adInfo) {
            record("AdListener.onAdLoaded", adInfo);
        }

        @Implementation
        protected static void onAdLoadingFailed(ByteBuffer cppObject, IAdError error) {
            record("AdListener.onAdLoadingFailed", error);
        }

        @Implementation
        protected static void onAdLoadingStarted(ByteBuffer cppObject, String format) {
            record("AdListener.onAdLoadingStarted", format);
        }

        @Implementation
        protected static void onRevenue(ByteBuffer cppObject, IAdInfo adInfo, double value) {
            record("AdListener.onRevenue", adInfo, value);
        }
    }

    @Implements(value = AppLovin.class, isInAndroidSdk = false)
    public static class AppLovinShadow {
        /**
         * Only the gdpr flag follows the handle.
         */
        @Implementation
        protected void onInitialized(ByteBuffer cppObject, boolean gdpr) {
            record("AppLovin.onInitialized", gdpr);
        }
    }

    @Implements(value = BannerListenerBridge.class, isInAndroidSdk = false)
    public static class BannerListenerBridgeShadow {
        @Implementation
        protected void onChangeVisibility(ByteBuffer cppObject, boolean visible) {
            record("Banner.onChangeVisibility", visible);
        }

        @Implementation
        protected void onClicked(ByteBuffer cppObject) {
            record("Banner.onClicked");
        }
    }

    @Implements(value = InterstitialListenerBridge.class, isInAndroidSdk = false)
    public static class InterstitialListenerBridgeShadow {
        @Implementation
        protected void onClicked(ByteBuffer cppObject) {
            record("Interstitial.onClicked");
        }

        @Implementation
        protected void onShown(ByteBuffer cppObject) {
            record("Interstitial.onShown");
        }
    }

    @Implements(value = RewardedVideoListenerBridge.class, isInAndroidSdk = false)
    public static class RewardedVideoListenerBridgeShadow {
        @Implementation
        protected void onClicked(ByteBuffer cppObject) {
            record("RewardedVideo.onClicked");
        }

        @Implementation
        protected void onShown(ByteBuffer cppObject, boolean isRewarded) {
            record("RewardedVideo.onShown", isRewarded);
        }

        @Implementation
        protected void onStatusChanged(ByteBuffer cppObject, boolean isAvailable) {
            record("RewardedVideo.onStatusChanged", isAvailable);
        }
    }

    @Implements(value = AppLovinListenerBridge.class, isInAndroidSdk = false)
    public static class AppLovinListenerBridgeShadow {
        @Implementation
        protected static void onRevenue(ByteBuffer cppObject, IAppLovinAdInfo adInfo, double revenue) {
            record("AppLovinListener.onRevenue", adInfo, revenue);
        }
    }

    @Implements(value = AmplitudeManager.class, isInAndroidSdk = false)
    public static class AmplitudeManagerShadow {
        @Implementation
        protected void onChecked(ByteBuffer cppObject, boolean isAvailable, boolean isUS) {
            record("AmplitudeManager.onChecked", isAvailable, isUS);
        }
    }

    @Implements(value = RemoteSettingsLoader.class, isInAndroidSdk = false)
    public static class RemoteSettingsLoaderShadow {
        @Implementation
        protected void onFailed(ByteBuffer cppObject) {
            // A failure carries no data, so the call is recorded with an empty argument list.
            record("RemoteSettingsLoader.onFailed");
        }

        @Implementation
        protected void onLoaded(ByteBuffer cppObject, RemoteSettings settings) {
            // The settings object is kept as it is, for a test to inspect.
            record("RemoteSettingsLoader.onLoaded", settings);
        }
    }

    @Implements(value = FBService.class, isInAndroidSdk = false)
    public static class FBServiceShadow {
        @Implementation
        protected void onLogIn(ByteBuffer cppObject, boolean isLoggedIn) {
            record("FBService.onLogIn", isLoggedIn);
        }
    }

    @Implements(value = Launcher.class, isInAndroidSdk = false)
    public static class LauncherShadow {
        @Implementation
        protected void onChecked(ByteBuffer cppObject, int status, String textJSON) {
            // Status and the consent text JSON are kept. GdprTest expects 1 with text before
            // confirmation and 2 with null after.
            record("Launcher.onChecked", status, textJSON);
        }
    }

    @Implements(value = RemoteChecker.class, isInAndroidSdk = false)
    public static class RemoteCheckerShadow {
        @Implementation
        protected static void onChecked(ByteBuffer cppObject, boolean isGdpr) {
            record("RemoteChecker.onChecked", isGdpr);
        }
    }

    @Implements(value = RemoteServerPurchaseValidator.class, isInAndroidSdk = false)
    public static class RemoteServerPurchaseValidatorShadow {
        @Implementation
        protected void onValidated(ByteBuffer cppObject, boolean valid, boolean purchase) {
            // Recorded under the short name Validator.onValidated. The two flags are what
            // StoreTest's receipt table compares.
            record("Validator.onValidated", valid, purchase);
        }
    }

    @Implements(value = Store.class, isInAndroidSdk = false)
    public static class StoreShadow {
        @Implementation
        protected void onLoaded(ByteBuffer cppObject, boolean success, ProductDetails[] products) {
            // The ProductDetails array is kept whole, since StoreTest casts it back to read
            // product ids.
            record("Store.onLoaded", success, products);
        }

        @Implementation
        protected void onFetched(ByteBuffer cppObject, String productId, String token, Purchase purchase) {
            // Only the id and token are kept and the Purchase object is dropped, so received()
            // strings compare without it.
            record("Store.onFetched", productId, token);
        }

        @Implementation
        protected void onPurchased(ByteBuffer cppObject, String productId, String token, Purchase purchase) {
            // As with onFetched, the Purchase itself is left out.
            record("Store.onPurchased", productId, token);
        }

        @Implementation
        protected void onPendingPurchase(ByteBuffer cppObject, String productId) {
            // A pending purchase reports its id but no token.
            record("Store.onPendingPurchase", productId);
        }

        @Implementation
        protected void onPurchaseAlreadyOwned(ByteBuffer cppObject) {
            record("Store.onPurchaseAlreadyOwned");
        }

        @Implementation
        protected void onPurchaseFailed(ByteBuffer cppObject) {
            record("Store.onPurchaseFailed");
        }

        @Implementation
        protected void onRestored(ByteBuffer cppObject, boolean success, String[] skus) {
            // The skus array keeps whatever order Store produced; StoreTest sorts it before
            // comparing.
            record("Store.onRestored", success, skus);
        }
    }
}
