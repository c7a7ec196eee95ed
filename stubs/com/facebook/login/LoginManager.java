/*
 * Stand-in for the Facebook SDK's LoginManager. Log-in starts the Facebook log-in screen for a
 * result; the result (RESULT_OK with the "access_token" and "expires_in" seconds extras, or a
 * cancel) comes back through the activity's onActivityResult to the registered CallbackManager.
 * There is no log-in screen here: the host delivers that result.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class LoginManager {
    public static final int RequestCode = 64206;
    public static final String LoginAction = "com.facebook.LOGIN";

    private static final LoginManager sInstance = new LoginManager();

    public static LoginManager getInstance() {
        return sInstance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(RequestCode, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK) {
                callback.onCancel();
                return true;
            }
            String token = data == null ? null : data.getStringExtra("access_token");
            if (token == null) {
                callback.onError(new FacebookException("No access token in the log-in result"));
                return true;
            }
            long expiresIn = data.getLongExtra("expires_in", 0);
            AccessToken accessToken = new AccessToken(token, new Date(System.currentTimeMillis() + expiresIn * 1000));
            AccessToken.setCurrentAccessToken(accessToken);
            callback.onSuccess(new LoginResult());
            return true;
        });
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        callbackManager.unregisterCallback(RequestCode);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(LoginAction);
        intent.putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, RequestCode);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
