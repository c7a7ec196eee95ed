/*
 * Holds a banner's visibility as two flags: whether an ad has loaded and whether the caller wants
 * it shown. The banner becomes visible only when both are true. Subclasses supply load and
 * setVisible, call onFinishLoading on success, and call onFailedToLoad to retry after 6 seconds.
 * The listener hears each visibility change and click.
 */
package com.dorrevan.ads;

import android.os.Handler;

public abstract class Banner {

    public interface Location {
        /**
         * Placement constants kept by setLocation; only getLocation reads them here.
         */
        int Up = 0;
        int Down = 1;
    }

    public abstract float getHeightInPoints();

    public abstract boolean isVisible();

    private BannerListener _listener;
    private final long MillisPerMinute = 60 * 1000;
    private boolean _isAvailable = false;
    private boolean _isRequestedToShow = false;
    private int _location = Location.Up;

    private void onChangeVisibility(boolean visible) {
        setVisible(visible);
        if (_listener != null) {
            _listener.onChangeVisibility(visible);
        }
    }

    public int getLocation() {
        return _location;
    }

    public void hide() {
        // Repeated hide calls do nothing, and nothing is hidden if nothing was ever shown.
        if (_isRequestedToShow) {
            _isRequestedToShow = false;
            if (_isAvailable) {
                onChangeVisibility(false);
            }
        }
    }

    protected void onClicked() {
        if (_listener != null) {
            _listener.onClicked();
        }
    }

    protected void onFailedToLoad() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                load();
            }
        }, 6000L);
    }

    protected void onFinishLoading() {
        // Runs once: show() before loading only records the request, so the first successful load
        // makes the banner visible then.
        if (!_isAvailable) {
            _isAvailable = true;
            if (_isRequestedToShow) {
                onChangeVisibility(true);
            }
        }
    }

    public void setListener(BannerListener listener) {
        _listener = listener;
    }

    public void setLocation(int location) {
        _location = location;
    }

    public void show() {
        if (!_isRequestedToShow) {
            _isRequestedToShow = true;
            if (_isAvailable) {
                onChangeVisibility(true);
            }
        }
    }

    protected abstract void load();

    protected abstract void setVisible(boolean visible);
}
