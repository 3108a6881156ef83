/*
 * Turns a broadcast into a notification; build is the shared factory that TimerService also calls,
 * so every reminder uses one channel, icon and title.
 */
package com.appx.core.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Shows the water reminder that AlarmSetActivity schedules with AlarmManager (request code 5001);
 * the text comes in the "TEXT" extra.
 */
public class ReminderReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "reminder";
    /**
     * Each reminder posted under this id replaces the previous one instead of stacking;
     * TimerService uses it for its foreground notification.
     */
    public static final int NOTIFICATION_ID = 5001;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, build(context, intent.getStringExtra("TEXT")));
    }

    public static android.app.Notification build(Context context, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating a channel whose id already exists leaves it
        // as it is, so build can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Title is the app's label; a missing TEXT extra gives null content text.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(text)
                .setAutoCancel(true)
                .build();
    }
}
