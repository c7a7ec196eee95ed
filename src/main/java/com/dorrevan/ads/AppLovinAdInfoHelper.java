/*
 * Reads the country code from the AppLovin SDK configuration bound to the current Cocos2d-x
 * activity.
 */
package com.dorrevan.ads;

import com.applovin.sdk.AppLovinSdk;

import org.cocos2dx.lib.Cocos2dxHelper;

public class AppLovinAdInfoHelper
{
    public static String getCountryCode()
    {
        // Queried fresh on every call; both ad-info constructors call this once and keep the
        // result.
        return AppLovinSdk.getInstance(Cocos2dxHelper.getActivity()).getConfiguration().getCountryCode();
    }
}
