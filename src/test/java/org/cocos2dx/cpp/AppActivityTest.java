/*
 * Checks that launching the app resolves to AppActivity and that the engine helper is bound to
 * that activity.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import host.GameTest;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;

public class AppActivityTest extends GameTest {
    @Test
    public void theLauncherStartsAppActivityAsTheEngineActivity() {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());

        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        // assertSame, not assertEquals: the helper must hold this exact instance, not another of
        // the same class.
        assertSame(activity, Cocos2dxHelper.getActivity());
    }
}
