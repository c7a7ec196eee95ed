/*
 * Checks that notifications scheduled through Scheduler are posted by WorkManager, and that the
 * notification permission depends on the API level. A test WorkManager with a synchronous executor
 * runs the jobs. The TestDriver marks delays as met, which runs the worker that posts the
 * notification. The scheduled() helper fetches the single job tagged with the channel ID.
 */
package com.dorrevan.fzth.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Build;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import host.GameTest;

import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.ReflectionHelpers;

public class NotificationsTest extends GameTest {
    private NotificationManager _notifications;

    /**
     * With SynchronousExecutor, a worker runs on the calling thread as soon as its delay is marked
     * met, so the checks that follow need no waiting.
     */
    @Before
    public void startWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(activity,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        _notifications = activity.getSystemService(NotificationManager.class);
    }

    /**
     * Each test schedules exactly one job under the channel ID tag, and the size check catches a
     * job that is missing or duplicated.
     */
    private static WorkInfo scheduled() throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance().getWorkInfosByTag(Scheduler.ChannelID).get();
        assertEquals(1, infos.size());
        return infos.get(0);
    }

    @Test
    public void scheduleAfterPostsTheNotificationOnceTheDelayPasses() throws Exception {
        // The title and the details are passed as string keys, and the posted notification carries
        // their resolved texts. The first argument, 7, becomes the notification ID.
        new Scheduler().scheduleAfter(7, "notification_title", "notification_details", 60);
        assertTrue(shadowOf(_notifications).getAllNotifications().isEmpty());

        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(activity);
        // Marking the initial delay met runs the worker at once, so the work has SUCCEEDED and
        // notification 7 exists.
        driver.setInitialDelayMet(scheduled().getId());

        assertEquals(WorkInfo.State.SUCCEEDED, scheduled().getState());
        Notification notification = shadowOf(_notifications).getNotification(7);
        assertEquals(Scheduler.ChannelID, notification.getChannelId());
        assertEquals("Your business is waiting", shadowOf(notification).getContentTitle());
        assertEquals("Come back and collect your income.", shadowOf(notification).getContentText());
        // Tapping the notification opens AppActivity, and the channel is created with the name
        // Reminders.
        assertEquals(AppActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("Reminders", _notifications.getNotificationChannel(Scheduler.ChannelID).getName());
    }

    @Test
    public void resetAllCancelsWhatIsScheduled() throws Exception {
        Scheduler scheduler = new Scheduler();
        // The time is absolute Unix seconds, one hour from now, so resetAll must cancel the job
        // before it ever runs.
        scheduler.scheduleAt(3, "notification_title", "notification_details", System.currentTimeMillis() / 1000 + 3600);
        scheduler.resetAll();

        assertEquals(WorkInfo.State.CANCELLED, scheduled().getState());
    }

    @Test
    public void scheduleEveryDayRepeatsFromTheGivenTime() throws Exception {
        // An absolute time one hour ahead becomes an initial delay of about 3600 seconds, checked
        // with one second of tolerance.
        new Scheduler().scheduleEveryDay(5, "notification_title", "notification_details", ShadowSystem.currentTimeMillis() / 1000 + 3600);
        assertEquals(3600, scheduled().getInitialDelayMillis() / 1000.0, 1);

        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(activity);
        // A periodic job is still ENQUEUED after it runs, waiting for its next period, and
        // notification 5 has already been posted.
        driver.setInitialDelayMet(scheduled().getId());
        driver.setPeriodDelayMet(scheduled().getId());

        assertEquals(WorkInfo.State.ENQUEUED, scheduled().getState());
        assertEquals("Your business is waiting", shadowOf(shadowOf(_notifications).getNotification(5)).getContentTitle());
    }

    @Test
    public void permissionIsCheckedAndRequestedFromApi33() {
        // At this test's API level, 33 or above, the permission starts ungranted, so notifications
        // count as disabled. The request is made with request code 100.
        assertFalse(Authorization.isNotificationsEnabled());
        Authorization.requestPermission();
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertTrue(Authorization.isNotificationsEnabled());
    }

    @Test
    public void belowApi33NotificationsNeedNoPermission() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to 32 through reflection and restored in finally, so the change cannot
        // leak into other tests. Below 33, notifications count as enabled and no permission is
        // requested.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            assertTrue(Authorization.isNotificationsEnabled());
            Authorization.requestPermission();
            assertEquals(null, shadowOf(activity).getLastRequestedPermission());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
