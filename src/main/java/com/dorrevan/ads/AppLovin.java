/*
 * Sets up the AppLovin SDK for this app and reports its readiness to native code. The constructor
 * builds the SDK instance with the terms and privacy-policy flow enabled, using URLs from string
 * resources. initializeSDK then either reports at once or selects MAX mediation and starts
 * initialization. On completion a GDPR flag, true when the consent dialog state is APPLIES, is
 * posted to the native onInitialized on the GL thread. setConsentFireBase separately maps the
 * SDK's consent state onto Firebase Analytics consent.
 */
package com.dorrevan.ads;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Keep;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;

public class AppLovin {

    /**
     * Native handle, passed back with each completion report.
     */
    private final ByteBuffer _cppObject;

    private final AppLovinSdk _appLovinSDK;

    AppLovin(ByteBuffer cppObject) {
        Context context = Cocos2dxHelper.getActivity().getApplicationContext();
        Context activity = Cocos2dxHelper.getActivity();

        AppLovinSdkSettings settings = new AppLovinSdkSettings(context);
        settings.getTermsAndPrivacyPolicyFlowSettings().setEnabled(true);
        settings.getTermsAndPrivacyPolicyFlowSettings().setPrivacyPolicyUri(Uri.parse(activity.getString(R.string.global_privacy_policy_url)));
        settings.getTermsAndPrivacyPolicyFlowSettings().setTermsOfServiceUri(Uri.parse(activity.getString(R.string.global_terms_url)));

        _appLovinSDK = AppLovinSdk.getInstance(settings, context);
        _cppObject = cppObject;
    }

    /**
     * Runs when a fresh initialization completes; Adjust is set up first, with error-level logging
     * in the production environment, and only then is gdpr posted to native code.
     */
    private void onInitialized(AppLovinSdkConfiguration configuration) {
        // Initialize Adjust
        AdjustConfig adjustConfig = new AdjustConfig(Cocos2dxHelper.getActivity(), Cocos2dxHelper.getActivity().getString(R.string.appodeal_key), AdjustConfig.ENVIRONMENT_PRODUCTION);
        adjustConfig.setLogLevel(LogLevel.ERROR);
        Adjust.initSdk(adjustConfig);

        // Only APPLIES gives true; DOES_NOT_APPLY and any other state give false.
        boolean gdpr = configuration.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.APPLIES;
        Cocos2dxHelper.runOnGLThread(() -> onInitialized(_cppObject, gdpr));
    }

    private native void onInitialized(ByteBuffer cppObject, boolean gdpr);

    @Keep
    static private void setConsentFireBase() {
        // Consent starts as DENIED and becomes GRANTED only when the SDK reports DOES_NOT_APPLY,
        // so APPLIES or any other state leaves it denied.
        FirebaseAnalytics.ConsentStatus consentValue = FirebaseAnalytics.ConsentStatus.DENIED;
        if (AppLovinSdk.getInstance(Cocos2dxHelper.getActivity().getApplicationContext()).getConfiguration().getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY) {
            consentValue = FirebaseAnalytics.ConsentStatus.GRANTED;
        }

        // The single value is applied to all four consent types.
        Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentSettings = new EnumMap<>(FirebaseAnalytics.ConsentType.class);
        consentSettings.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, consentValue);
        consentSettings.put(FirebaseAnalytics.ConsentType.AD_STORAGE, consentValue);
        consentSettings.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, consentValue);
        consentSettings.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, consentValue);

        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(Cocos2dxHelper.getActivity().getApplicationContext());
        firebase.setConsent(consentSettings);
    }

    @Keep
    static public void showConsentDialog(boolean disabled) {
    }

    @Keep
    public void initializeSDK() {
        // If the SDK is already initialized, completion is reported at once, with gdpr read from
        // the configuration it already has.
        if (_appLovinSDK.isInitialized()) {
            onInitialized();
        } else {
            // The mediation provider is set before initializeSdk so initialization runs with MAX
            // mediation.
            _appLovinSDK.setMediationProvider(AppLovinMediationProvider.MAX);
            _appLovinSDK.initializeSdk((configuration) -> onInitialized(configuration));
        }
    }

    /**
     * Reports completion for an SDK that was already initialized; unlike the callback path, it
     * does not set up Adjust.
     */
    private void onInitialized() {
        boolean gdpr = _appLovinSDK.getConfiguration().getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.APPLIES;
        Cocos2dxHelper.runOnGLThread(() -> onInitialized(_cppObject, gdpr));
    }
}
