/*
 * Ad type whose single method attaches an AppLovinListener for revenue callbacks.
 */
package com.dorrevan.ads;

public interface AppLovinAd {
    void setListener(AppLovinListener listener);
}
