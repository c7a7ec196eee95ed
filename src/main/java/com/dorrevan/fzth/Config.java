/*
 * Looks up three link strings (the app link, the rating page and the support page) from the string
 * resources of the activity the Cocos2d-x helper currently holds. Each call reads the resource
 * again, so the value always follows the current resources.
 */
package com.dorrevan.fzth;

import org.cocos2dx.lib.Cocos2dxHelper;

public class Config {
    @SuppressWarnings("unused")
    public static String appLinkUrl() {
        return Cocos2dxHelper.getActivity().getString(R.string.app_link_url);
    }
    
    @SuppressWarnings("unused")
    public static String appRateUrl() {
        return Cocos2dxHelper.getActivity().getString(R.string.app_rate_url);
    }
    
    @SuppressWarnings("unused")
    public static String supportUrl() {
        return Cocos2dxHelper.getActivity().getString(R.string.support_url);
    }
}
