/*
 * Stand-in for the AppLovin MAX SDK configuration: the country comes from the device locale, and
 * the consent dialog applies in the EEA, the UK and Switzerland once the SDK is initialised.
 */
package com.applovin.sdk;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class AppLovinSdkConfiguration {
    public enum ConsentDialogState { UNKNOWN, APPLIES, DOES_NOT_APPLY }

    private static final List<String> ConsentCountries = Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IS", "IE", "IT",
            "LV", "LI", "LT", "LU", "MT", "NL", "NO", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB", "CH");

    private final String _countryCode;
    private final boolean _initialized;

    AppLovinSdkConfiguration(Context context, boolean initialized) {
        _countryCode = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        _initialized = initialized;
    }

    public String getCountryCode() {
        return _countryCode;
    }

    public ConsentDialogState getConsentDialogState() {
        if (!_initialized) {
            return ConsentDialogState.UNKNOWN;
        }
        return ConsentCountries.contains(_countryCode) ? ConsentDialogState.APPLIES : ConsentDialogState.DOES_NOT_APPLY;
    }
}
