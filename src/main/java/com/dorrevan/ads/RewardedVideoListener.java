/*
 * Receives rewarded video clicks, closes with the reward flag, and availability changes.
 */
package com.dorrevan.ads;

public interface RewardedVideoListener {
    void onClicked();

    void onShown(boolean isRewarded);

    void onStatusChanged(boolean isAvailable);
}
