/*
 * Forwards revenue callbacks to a native object held as a ByteBuffer, switching to the GL thread
 * before the native call.
 */
package com.dorrevan.ads;

import java.nio.ByteBuffer;

import org.cocos2dx.lib.Cocos2dxHelper;

public class AppLovinListenerBridge implements AppLovinListener {

    private final ByteBuffer _cppObject;

    AppLovinListenerBridge(ByteBuffer managed) {
        _cppObject = managed;
    }

    @Override
    public void onRevenue(IAppLovinAdInfo adInfo, double revenue) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Negative revenue is clamped to zero before reaching native code, e.g. -0.25
                // becomes 0.0.
                onRevenue(_cppObject, adInfo, Math.max(0.0, revenue));
            }
        });
    }

    private static native void onRevenue(ByteBuffer managed, IAppLovinAdInfo adInfo, double revenue);

}
