/*
 * A foreground service that repeats a reminder: each start stores the text and interval and
 * restarts one self-rescheduling Runnable on a main-looper Handler until onDestroy removes it.
 */
package com.appx.core.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import app.util.StringUtils;

import com.appx.core.receiver.ReminderReceiver;

/**
 * The water reminder from Android O on (AlarmSetActivity): a foreground service that shows the
 * "TEXT" extra again every ALARM_INTERVAL minutes while it runs.
 */
public class TimerService extends Service {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String text;
    private long intervalMillis;

    private final Runnable remind = new Runnable() {
        @Override
        public void run() {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Uses an id one above the foreground notification's, so each repeat replaces the
            // previous repeat and leaves the ongoing one alone.
            manager.notify(ReminderReceiver.NOTIFICATION_ID + 1, ReminderReceiver.build(TimerService.this, text));
            handler.postDelayed(this, intervalMillis);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        text = intent != null ? intent.getStringExtra("TEXT") : null;
        startForeground(ReminderReceiver.NOTIFICATION_ID, ReminderReceiver.build(this, text));
        SharedPreferences preferences = StringUtils.getSharedPreferences(this);
        // Converts minutes to milliseconds, with a minimum of one minute: no stored value gives 60
        // × 60,000 = 3,600,000 ms, and a stored 0 gives 60,000 ms.
        intervalMillis = Math.max(1, preferences.getLong("ALARM_INTERVAL", 60)) * 60_000L;
        // Cancels a pending run first, so a second start leaves one reminder chain, not two.
        handler.removeCallbacks(remind);
        handler.postDelayed(remind, intervalMillis);
        // After the system kills the process, the intent is delivered again, so the text returns.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(remind);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
