/*
 * Forwards banner events to native code as calls with a buffer that identifies the native object.
 * Each event is posted with Cocos2dxHelper.runOnGLThread, so the native methods run on the game's
 * GL thread rather than the caller's thread.
 */
package com.dorrevan.ads;

import java.nio.ByteBuffer;

import org.cocos2dx.lib.Cocos2dxHelper;

public class BannerListenerBridge implements BannerListener {
    /**
     * Final so the posted Runnables capture the buffer unchanged.
     */
    private final ByteBuffer _ccpObject;

    public BannerListenerBridge(ByteBuffer ccpObject) {

        _ccpObject = ccpObject;
    }

    @Override
    public void onChangeVisibility(final boolean visible) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                onChangeVisibility(_ccpObject, visible);
            }
        });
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

    private native void onChangeVisibility(ByteBuffer ccpObject, boolean visible);

    private native void onClicked(ByteBuffer ccpObject);
}
