/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxHelper: the current activity, the GL-thread queue
 * (one thread that runs posted work in order) and the activity-result listeners.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxHelper {
    private static final ExecutorService sGLThread = Executors.newSingleThreadExecutor(r -> new Thread(r, "GLThread"));
    private static final Set<PreferenceManager.OnActivityResultListener> sListeners = new CopyOnWriteArraySet<>();
    private static Activity sActivity;

    static void init(Activity activity) {
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }

    /**
     * Work runs on a plain executor thread with no GL context, unlike Cocos2d-x, which queues it
     * to the GL surface view's render thread.
     */
    public static void runOnGLThread(Runnable runnable) {
        sGLThread.execute(runnable);
    }

    public static void addOnActivityResultListener(PreferenceManager.OnActivityResultListener listener) {
        sListeners.add(listener);
    }

    public static Set<PreferenceManager.OnActivityResultListener> getOnActivityResultListeners() {
        return sListeners;
    }

    static void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (PreferenceManager.OnActivityResultListener listener : sListeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
