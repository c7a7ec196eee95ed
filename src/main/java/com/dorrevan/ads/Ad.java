/*
 * Common contract for ad units: attach an event listener, then start loading.
 */
package com.dorrevan.ads;

public interface Ad {
    void setListener(AdListener listener);
    void startLoading();
}
