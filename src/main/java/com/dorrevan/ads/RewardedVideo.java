/*
 * Rewarded video state shared by subclasses. show() marks the ad as showing and clears the reward
 * flag. onRewarded sets that flag, and onShown reports it when the ad closes, then reloads.
 * isAvailable is false while showing, and onStatusChanged reports it. Failed loads retry after 2
 * seconds.
 */
package com.dorrevan.ads;

import android.os.Handler;

public abstract class RewardedVideo {
    private RewardedVideoListener _listener;

    private final long TimoutDuration = 2 * 1000;

    private boolean _isRewarded = false;
    private boolean _isShown = false;

    public boolean isAvailable() {
        return !_isShown;
    }

    protected void onClicked() {
        if (_listener != null) {
            _listener.onClicked();
        }
    }

    protected void onFailed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                load();
            }
        }, TimoutDuration);
    }

    protected void onRewarded() {
        _isRewarded = true;
    }

    protected void onShown() {
        // Clearing the flag first makes isAvailable depend only on the subclass once the ad
        // closes.
        _isShown = false;
        if (_listener != null) {
            _listener.onShown(_isRewarded);
        }
        load();
    }

    protected void onStatusChanged() {
        if (_listener != null) {
            _listener.onStatusChanged(isAvailable());
        }
    }

    public void setListener(RewardedVideoListener listener) {
        _listener = listener;
    }

    public void show() {
        _isShown = true;
        // Cleared here, so onShown reports true only if onRewarded ran after this show.
        _isRewarded = false;
        onStatusChanged();
    }

    protected abstract void load();
}
