/*
 * Reads the device locale list from the current activity's configuration, either to choose a UI
 * language or to report the region.
 */
package com.dorrevan.system;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxHelper;

public class LocalizationUtils {

    public static String selectPreferredLanguage(String[] languages) {
        LocaleListCompat localeList = ConfigurationCompat.getLocales(Cocos2dxHelper.getActivity().getResources().getConfiguration());
        // Takes the first device locale, in the user's preference order, that matches one of the
        // given language tags.
        Locale preferredLocale = localeList.getFirstMatch(languages);
        return preferredLocale.getLanguage();
    }

    public static String getRegion() {
        LocaleListCompat localeList = ConfigurationCompat.getLocales(Cocos2dxHelper.getActivity().getResources().getConfiguration());
        // The country of the top device locale. Locale gives an empty string when that locale has
        // no region.
        return localeList.get(0).getCountry();
    }
}
