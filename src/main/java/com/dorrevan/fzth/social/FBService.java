/*
 * Wraps Facebook login for the native game code. The constructor registers a login callback and
 * routes the activity's results into the SDK's callback manager. Success, cancel or error each end
 * in one native onLogIn call on the GL thread, with true only on success. stop undoes both
 * registrations and should be called before the instance is dropped.
 */
package com.dorrevan.fzth.social;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxHelper;

public class FBService {
    /**
     * Receives the login activity's results. It only works because every activity result is routed
     * to it through the listener added in the constructor.
     */
    private CallbackManager _callbackManager = CallbackManager.Factory.create();
    private LoginManager _loginManager;
    /**
     * Opaque handle received from the native side and passed back unchanged with every login
     * callback.
     */
    private ByteBuffer _ccpObject;
    /**
     * Kept as a field so that stop can remove this exact listener from the helper's list.
     */
    private PreferenceManager.OnActivityResultListener _onActivityResultListener;

    public FBService(ByteBuffer ccpObject) {
        _loginManager = LoginManager.getInstance();
        _ccpObject = ccpObject;

        // Cancel and error both report false, so the native side sees only whether login
        // succeeded.
        _loginManager.registerCallback(_callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                postOnLogIn(true);
            }

            @Override
            public void onCancel() {
                postOnLogIn(false);
            }

            // Login error
            @Override
            public void onError(FacebookException exception) {
                postOnLogIn(false);
            }
        });

        _onActivityResultListener = new PreferenceManager.OnActivityResultListener() {
            @Override
            public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                return _callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        };
        // Without this forwarding the login activity's result would never reach the callback
        // manager, and none of the three callbacks would fire.
        Cocos2dxHelper.addOnActivityResultListener(_onActivityResultListener);
    }

    private void postOnLogIn(final boolean isLoggedIn) {
        // The SDK calls back on the UI thread. Posting to the GL thread makes the native callback
        // run on the game's rendering thread.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                FBService.this.onLogIn(_ccpObject, isLoggedIn);
            }
        });
    }

    @SuppressWarnings("unused")
    public boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Counts as logged in only with a current token that has not expired. A missing token and
        // an expired one both give false.
        return accessToken != null && !accessToken.isExpired();
    }

    @SuppressWarnings("unused")
    public void logIn() {
        Activity activity = Cocos2dxHelper.getActivity();
        // Asks only for the basic public profile permission. The outcome arrives later through the
        // registered callback, not as a return value.
        _loginManager.logInWithReadPermissions(activity, Arrays.asList("public_profile"));
    }

    @SuppressWarnings("unused")
    public void logOut() {
        _loginManager.logOut();
    }

    @SuppressWarnings("unused")
    public void stop() {
        _loginManager.unregisterCallback(_callbackManager);
        // Removes the listener from the helper's list directly, by identity, because it was added
        // as this exact instance.
        Cocos2dxHelper.getOnActivityResultListeners().remove(_onActivityResultListener);
    }

    /**
     * Native side of the login result, called with the handle given at construction.
     */
    private native void onLogIn(ByteBuffer ccpObject, boolean isLoggedIn);
}
