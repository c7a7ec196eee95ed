/*
 * Stand-in for the AppLovin MAX SDK settings: keeps the terms and privacy-policy flow settings.
 */
package com.applovin.sdk;

import android.content.Context;
import android.net.Uri;

public class AppLovinSdkSettings {
    public static class TermsAndPrivacyPolicyFlowSettings {
        private boolean _enabled;
        private Uri _privacyPolicyUri;
        private Uri _termsOfServiceUri;

        public void setEnabled(boolean enabled) {
            _enabled = enabled;
        }

        public void setPrivacyPolicyUri(Uri uri) {
            _privacyPolicyUri = uri;
        }

        public void setTermsOfServiceUri(Uri uri) {
            _termsOfServiceUri = uri;
        }
    }

    private final TermsAndPrivacyPolicyFlowSettings _flowSettings = new TermsAndPrivacyPolicyFlowSettings();

    public AppLovinSdkSettings(Context context) {
    }

    public TermsAndPrivacyPolicyFlowSettings getTermsAndPrivacyPolicyFlowSettings() {
        return _flowSettings;
    }
}
