/*
 * Forwards ad events from Java ad objects to a native counterpart. Each callback is posted to the
 * Cocos2d-x GL thread, so the native side receives it there instead of on the thread that raised
 * it. The stored native handle is passed back with every call.
 */
package com.dorrevan.ads;

import androidx.annotation.Keep;

import java.nio.ByteBuffer;

import org.cocos2dx.lib.Cocos2dxHelper;

public class AdListenerBridge implements AdListener {

    /**
     * Opaque native handle, passed back unchanged with each native call.
     */
    private final ByteBuffer _cppObject;

    AdListenerBridge(ByteBuffer cppObject) {
        _cppObject = cppObject;
    }

    @Override
    public void onAdLoaded(IAdInfo adInfo) {
        Cocos2dxHelper.runOnGLThread(() -> onAdLoaded(_cppObject, adInfo));
    }

    @Override
    public void onAdLoadingFailed(IAdError error) {
        Cocos2dxHelper.runOnGLThread(() -> onAdLoadingFailed(_cppObject, error));
    }

    @Override
    public void onAdLoadingStarted(String format) {
        Cocos2dxHelper.runOnGLThread(() -> onAdLoadingStarted(_cppObject, format));
    }

    @Override
    public void onRevenue(IAdInfo adInfo, double value) {
        // Negative revenue is clamped to zero before it reaches native code, e.g. -0.5 becomes
        // 0.0.
        Cocos2dxHelper.runOnGLThread(() -> onRevenue(_cppObject, adInfo, Math.max(0.0, value)));
    }

    @Keep
    static private native void onAdLoaded(ByteBuffer cppObject, IAdInfo adInfo);

    @Keep
    static private native void onAdLoadingFailed(ByteBuffer cppObject, IAdError error);

    @Keep
    static private native void onAdLoadingStarted(ByteBuffer cppObject, String format);

    @Keep
    static private native void onRevenue(ByteBuffer cppObject, IAdInfo adInfo, double value);
}
