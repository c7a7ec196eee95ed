/*
 * Runs as the WorkManager job that Scheduler enqueues and turns its input data into a posted
 * notification. The stored title and details are string-resource names, not text: they are looked
 * up in this package's resources and then loaded. Tapping the notification opens the app's main
 * activity and dismisses the notification. The notification is posted on Scheduler's channel with
 * its sound.
 */
package com.dorrevan.fzth.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.dorrevan.fzth.R;

import org.cocos2dx.cpp.AppActivity;

public class Worker extends androidx.work.Worker {
    public Worker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public @NonNull Result doWork() {
        Context context = getApplicationContext();
        Data data = getInputData();
        // id is used both as the PendingIntent request code and as the value passed to notify along
        // with the notification.
        int id = data.getInt(Scheduler.DataIDKey, 0);

        // getIdentifier returns 0 when no string resource with that name exists in the package.
        int titleID = context.getResources().getIdentifier(data.getString(Scheduler.DataTitleKey), "string", context.getPackageName());
        int detailsID = context.getResources().getIdentifier(data.getString(Scheduler.DataDetailsKey), "string", context.getPackageName());

        // A different request code per id keeps one PendingIntent per notification instead of one
        // shared PendingIntent. FLAG_UPDATE_CURRENT keeps an existing one up to date.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                id,
                new Intent(getApplicationContext(), AppActivity.class),
                getPendingIntentFlags());

        Notification notification = new NotificationCompat.Builder(context, Scheduler.ChannelID)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(context.getString(titleID))
                .setContentText(context.getString(detailsID))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setSound(Scheduler.getNotificationSoundUri())
                .setAutoCancel(true)
                .build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Posting again with the same id replaces the earlier notification rather than adding a
        // second one.
        notificationManager.notify(id, notification);

        return Result.success();
    }

    private int getPendingIntentFlags() {
        // FLAG_IMMUTABLE exists only from API 23, so it is added only there. Below that,
        // FLAG_UPDATE_CURRENT is used alone.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            flags |= PendingIntent.FLAG_IMMUTABLE;
        return flags;
    }
}
