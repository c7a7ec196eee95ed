/*
 * Receives banner visibility changes and clicks.
 */
package com.dorrevan.ads;

public interface BannerListener {
    void onChangeVisibility(boolean visible);

    void onClicked();
}
