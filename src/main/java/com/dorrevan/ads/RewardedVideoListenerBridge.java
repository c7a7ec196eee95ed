/*
 * Forwards rewarded video events to native code. Each call carries the native object's buffer
 * along with the reward or availability flag. Every event is posted through
 * Cocos2dxHelper.runOnGLThread, so native handlers run on the GL thread and not on the thread that
 * raised the event.
 */
package com.dorrevan.ads;

import java.nio.ByteBuffer;

import org.cocos2dx.lib.Cocos2dxHelper;

public class RewardedVideoListenerBridge implements RewardedVideoListener {
    private final ByteBuffer _ccpObject;

    public RewardedVideoListenerBridge(ByteBuffer ccpObject) {
        _ccpObject = ccpObject;
    }

    @Override
    public void onClicked() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                onClicked(_ccpObject);
            }
        });
    }

    @Override
    public void onShown(final boolean isRewarded) {
        // The parameter is final so the Runnable can capture its value when posting.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                onShown(_ccpObject, isRewarded);
            }
        });
    }

    @Override
    public void onStatusChanged(final boolean isAvailable) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                onStatusChanged(_ccpObject, isAvailable);
            }
        });
    }

    private native void onClicked(ByteBuffer ccpObject);

    private native void onShown(ByteBuffer ccpObject, boolean isRewarded);

    private native void onStatusChanged(ByteBuffer ccpObject, boolean isAvailable);
}
