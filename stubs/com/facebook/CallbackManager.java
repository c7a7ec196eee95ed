/*
 * Stand-in for the Facebook SDK's CallbackManager (a sign-in service, not rebuilt here): routes an
 * activity result to the callback registered for its request code.
 */
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    interface ResultCallback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    void registerCallback(int requestCode, ResultCallback callback);

    void unregisterCallback(int requestCode);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                private final Map<Integer, ResultCallback> _callbacks = new HashMap<>();

                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // An unregistered request code gives false here, while the Facebook SDK's
                    // implementation then falls back to its statically registered callbacks.
                    ResultCallback callback = _callbacks.get(requestCode);
                    return callback != null && callback.onActivityResult(resultCode, data);
                }

                @Override
                public void registerCallback(int requestCode, ResultCallback callback) {
                    _callbacks.put(requestCode, callback);
                }

                @Override
                public void unregisterCallback(int requestCode) {
                    _callbacks.remove(requestCode);
                }
            };
        }
    }
}
