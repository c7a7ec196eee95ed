/*
 * Sends interstitial clicks and closes to native code as calls with the native object's buffer. It
 * posts each call through Cocos2dxHelper.runOnGLThread, so native code runs on the GL thread.
 */
package com.dorrevan.ads;

import java.nio.ByteBuffer;

import org.cocos2dx.lib.Cocos2dxHelper;

public class InterstitialListenerBridge implements InterstitialListener {
    private final ByteBuffer _ccpObject;

    public InterstitialListenerBridge(ByteBuffer ccpObject) {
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
    public void onShown() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                onShown(_ccpObject);
            }
        });
    }

    private native void onClicked(ByteBuffer ccpObject);

    private native void onShown(ByteBuffer ccpObject);
}
