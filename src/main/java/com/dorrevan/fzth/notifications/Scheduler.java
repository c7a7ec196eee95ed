/*
 * Schedules local notifications through WorkManager, each as a work request that runs Worker with
 * an id, title and details packed into its input data. The constructor sets up the notification
 * channel on Android 8+ and gets the WorkManager. If WorkManager is not available, every
 * scheduling or cancelling call quietly does nothing. Every request carries the channel ID as its
 * tag, which lets resetAll cancel all of them at once.
 */
package com.dorrevan.fzth.notifications;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.dorrevan.fzth.R;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxHelper;

public class Scheduler {
    /**
     * Serves as the notification channel ID and as the work tag on every request. Worker reads it
     * to post to the same channel, so all three uses must stay the same string.
     */
    public final static String ChannelID = "com.belvalix.business.NotificationChannel";
    public final static String DataIDKey = "id";
    public final static String DataTitleKey = "title";
    public final static String DataDetailsKey = "details";

    /**
     * Stays null when WorkManager.getInstance throws because WorkManager is not initialised. Each
     * public method checks for that and returns without scheduling.
     */
    private WorkManager _manager;

    public Scheduler() {
        // Notification channels exist only from API 26. Creating one again with the same ID does
        // not duplicate it, so building more than one Scheduler is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Context context = Cocos2dxHelper.getActivity();
            NotificationChannel channel = new NotificationChannel(ChannelID, context.getString(R.string.channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            // On API 26+ the channel's sound decides what plays. Worker also sets the same URI on
            // each notification, which covers older API levels.
            channel.setSound(getNotificationSoundUri(), audioAttributes);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        try {
            // Uses the parameterless getInstance, which throws IllegalStateException when
            // WorkManager has not been initialised yet.
            _manager = WorkManager.getInstance();
        } catch (IllegalStateException ignored) {
        }
    }

    private Data createData(int id, String title, String details) {
        return new Data.Builder()
                .putInt(DataIDKey, id)
                .putString(DataTitleKey, title)
                .putString(DataDetailsKey, details)
                .build();
    }

    public static Uri getNotificationSoundUri() {
        // Builds an android.resource URI from a fixed package name and the raw resource ID. It
        // resolves only while that package name matches the installed app.
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://com.belvalix.business/" + R.raw.notifications_sound);
    }

    @SuppressWarnings("unused")
    public void resetAll() {
        if (_manager != null)
            _manager.cancelAllWorkByTag(ChannelID);
    }

    @SuppressWarnings("unused")
    public void scheduleAfter(int id, String title, String details, double delay) {
        if (_manager == null)
            return;

        // The delay is in seconds and the cast truncates any fraction, so 2.9 becomes 2 seconds.
        @SuppressLint("RestrictedApi")
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(Worker.class)
                .setInitialDelay((long)delay, TimeUnit.SECONDS)
                .setInputData(createData(id, title, details))
                .addTag(ChannelID)
                .build();

        _manager.enqueue(request);
    }

    @SuppressWarnings("unused")
    public void scheduleAt(int id, String title, String details, double time) {
        if (_manager == null)
            return;

        // The time is absolute Unix seconds. The delay is that time minus now in whole seconds,
        // e.g. time 1,000,100 with now at 1,000,000 gives a 100 s delay. A time already past gives
        // a negative delay.
        @SuppressLint("RestrictedApi")
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(Worker.class)
                .setInitialDelay((long)time - System.currentTimeMillis() / 1000, TimeUnit.SECONDS)
                .setInputData(createData(id, title, details))
                .addTag(ChannelID)
                .build();

        _manager.enqueue(request);
    }

    @SuppressWarnings("unused")
    public void scheduleEveryDay(int id, String title, String details, double time) {
        if (_manager == null)
            return;

        // Repeats once a day with a 5-minute flex window, so each run may fall anywhere in the
        // last 5 minutes of its day-long period. The initial delay is worked out as in scheduleAt
        // and only sets when the first period begins.
        @SuppressLint("RestrictedApi")
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(Worker.class, 1, TimeUnit.DAYS, 5, TimeUnit.MINUTES)
                .setInitialDelay((long)time - System.currentTimeMillis() / 1000, TimeUnit.SECONDS)
                .setInputData(createData(id, title, details))
                .addTag(ChannelID)
                .build();

        _manager.enqueue(request);
    }
}
