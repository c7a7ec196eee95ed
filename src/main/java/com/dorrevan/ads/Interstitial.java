/*
 * Tracks whether an interstitial is ready, for subclasses that load and show it. onLoaded marks it
 * available. onShown clears the flag, notifies the listener and reloads at once. onFailed retries
 * after one minute.
 */
package com.dorrevan.ads;

import android.os.Handler;

public abstract class Interstitial {
    private InterstitialListener _listener;
    private final long MillisPerMinute = 60 * 1000;
    private boolean _isAvailable = false;

    public boolean isAvailable() {
        return _isAvailable;
    }

    protected void onClicked() {
        if (_listener != null) {
            _listener.onClicked();
        }
    }

    protected void onFailed() {
        // Retries after 60,000 ms on the Looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                load();
            }
        }, MillisPerMinute);
    }

    protected void onLoaded() {
        _isAvailable = true;
    }

    protected void onShown() {
        _isAvailable = false;
        if (_listener != null) {
            _listener.onShown();
        }
        load();
    }

    public void setListener(InterstitialListener listener) {
        _listener = listener;
    }

    public abstract void show();
    protected abstract void load();
}
