package com.dorrevan.fzth.social;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.facebook.AccessToken;
import com.facebook.i_2;
import com.facebook.k_2;
import com.facebook.login.w_2;
import com.facebook.login.x_2;
import com.facebook.n_2;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Bridges Facebook login to native code. _ccpObject is handed back unchanged with every callback.
 */
public class FBService {
    private i_2 _callbackManager = i_2.a_2.a();
    private w_2 _loginManager;
    private ByteBuffer _ccpObject;

    public FBService(ByteBuffer ccpObject) {
        _loginManager = w_2.i();
        _ccpObject = ccpObject;

        // All three outcomes reach native code: success reports true, while cancel and error both
        // report false.
        _loginManager.q(_callbackManager, new k_2<x_2>() {
            @Override
            public void onSuccess(x_2 loginResult) {
                postOnLogIn(true);
            }

            @Override
            public void onCancel() {
                postOnLogIn(false);
            }

            // Login error
            @Override
            public void a(n_2 exception) {
                postOnLogIn(false);
            }
        });

        // Activity results are forwarded to the callback manager so the login started in logIn can
        // complete.
        Cocos2dxHelper.addOnActivityResultListener(new PreferenceManager.OnActivityResultListener() {
            @Override
            public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                return _callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        });
    }

    private void postOnLogIn(final boolean isLoggedIn) {
        // Native callbacks run on the Cocos2d-x GL thread, not on the thread the SDK calls back
        // on.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                FBService.this.onLogIn(_ccpObject, isLoggedIn);
            }
        });
    }

    @SuppressWarnings("unused")
    public boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.d();
        return accessToken != null && !accessToken.o();
    }

    @SuppressWarnings("unused")
    public void logIn() {
        Activity activity = Cocos2dxHelper.getActivity();
        // Only the public_profile permission is requested.
        _loginManager.l(activity, Arrays.asList("public_profile"));
    }

    @SuppressWarnings("unused")
    public void logOut() {
        _loginManager.m();
    }

    @SuppressWarnings("unused")
    public void stop() {
        _loginManager.x(_callbackManager);
    }

    /**
     * Implemented in native code; the signature must match the native side.
     */
    private native void onLogIn(ByteBuffer ccpObject, boolean isLoggedIn);
}
