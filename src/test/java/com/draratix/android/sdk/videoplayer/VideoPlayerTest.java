/*
 * Runs the video player activity under Robolectric. It checks that the URL extra is played by a
 * single fragment, and that a missing URL or a recreated screen finishes. It also checks that
 * pause and resume reach the tracker set in ViewControllerHolderRegistry, and how log levels map
 * to priorities.
 */
package com.draratix.android.sdk.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.draratix.android.sdk.analytics.AdProgressState;
import com.ogury.core.OguryLog;
import com.ogury.core.internal.OguryIntegrationLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import viewcontroller.ViewControllerHolderRegistry;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    private static final String Url = "https://cdn.gamestudio.example/ad.mp4";

    /**
     * The URL extra is added only when given, so passing null builds a screen with no URL.
     */
    private static ActivityController<DraraTixVideoPlayerActivity> player(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DraraTixVideoPlayerActivity.class);
        if (url != null) {
            intent.putExtra("com.draratix.android.VIDEO_URL", url);
        }
        return Robolectric.buildActivity(DraraTixVideoPlayerActivity.class, intent);
    }

    @After
    public void unregister() {
        // Clearing the holder keeps one test's tracker from receiving another test's states.
        ViewControllerHolderRegistry.setHolder(null);
    }

    @Test
    public void theScreenPlaysTheUrlOnceAndFinishesWhenRecreated() {
        ActivityController<DraraTixVideoPlayerActivity> controller = player(Url).setup();
        List<Fragment> fragments = controller.get().getSupportFragmentManager().getFragments();
        assertEquals(1, fragments.size());
        VideoView video = (VideoView) fragments.get(0).getView();
        assertEquals(Url, shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        assertFalse(controller.get().isFinishing());

        // Recreating keeps one fragment instead of adding a second, and the new screen finishes
        // instead of playing again.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void withoutAUrlTheScreenFinishes() {
        assertTrue(player(null).setup().get().isFinishing());
    }

    @Test
    public void pauseAndTheSecondResumeReachTheTracker() {
        List<AdProgressState> states = new ArrayList<>();
        // Each nested lambda hands down the next object, ending in states::add, so every reported
        // state lands in the list.
        ViewControllerHolderRegistry.setHolder(() -> () -> states::add);

        ActivityController<DraraTixVideoPlayerActivity> controller = player(Url).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Setup, including the first resume, reports nothing.
        assertTrue(states.isEmpty());

        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing reports BACKGROUNDED and the second resume reports INPROGRESS, in that order.
        assertEquals(Arrays.asList(AdProgressState.BACKGROUNDED, AdProgressState.INPROGRESS), states);
    }

    @Test
    public void oguryLogPassesEachLevelsPriority() {
        // Priorities run parallel to levels. DEBUG, INFO and ERROR match Android's log priorities,
        // and NONE's 999 lies above all of them, so nothing passes.
        int[] priorities = {999, 3, 4, 6};
        OguryLog.Level[] levels = {OguryLog.Level.NONE, OguryLog.Level.DEBUG, OguryLog.Level.INFO, OguryLog.Level.ERROR};
        for (int i = 0; i < levels.length; i++) {
            OguryLog.enable(levels[i]);
            assertEquals(priorities[i], OguryIntegrationLogger.INSTANCE.getMinimumPriority());
        }
    }
}
