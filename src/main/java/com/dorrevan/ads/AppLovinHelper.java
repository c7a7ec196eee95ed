/*
 * Reads the country code from the configuration of the activity's shared AppLovin SDK instance.
 */
package com.dorrevan.ads;

import com.applovin.sdk.AppLovinSdk;

import org.cocos2dx.lib.Cocos2dxHelper;

public class AppLovinHelper {
    public static String getCountryCode() {
        return AppLovinSdk.getInstance(Cocos2dxHelper.getActivity()).getConfiguration().getCountryCode();
    }
}
