/*
 * Checks and requests the runtime permission to post notifications. That permission exists only
 * from Android 13 (Tiramisu), so on lower API levels notifications count as enabled and the
 * request does nothing.
 */
package com.dorrevan.fzth.notifications;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import org.cocos2dx.lib.Cocos2dxHelper;

public class Authorization {
    /**
     * Request code attached to the permission request, so the activity's permission-result
     * callback can tell which request answered.
     */
    private final static int RequestCode = 100;

    @SuppressWarnings("unused")
    public static boolean isNotificationsEnabled() {
        // The short-circuit means the permission is queried only on API 33 and above, where it
        // exists.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(Cocos2dxHelper.getActivity(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings("unused")
    public static void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Cocos2dxHelper.getActivity().requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, RequestCode);
    }
}
