/*
 * Receives interstitial clicks and closes.
 */
package com.dorrevan.ads;

public interface InterstitialListener {
    void onClicked();

    void onShown();
}
