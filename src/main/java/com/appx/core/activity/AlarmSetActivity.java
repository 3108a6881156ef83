/*
 * Keeps an alarm screen's two times in Calendars. One is the wake-up time and one the sleeping
 * time, and each time-picker listener writes only the hour and minute of its own Calendar.
 * onCreate only inflates and shows the binding's layout.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.ActivityAlarmSetBinding;
import android.os.Bundle;
import android.widget.TimePicker;
import android.content.Context;
import android.app.TimePickerDialog;
import android.app.ActivityManager;
import java.util.Calendar;

public class AlarmSetActivity extends DashboardActivity {
    public ActivityAlarmSetBinding binding;
    public Calendar alarmTime;
    public Calendar sleepCalendar;
    public Calendar calendar;
    public double interval;

    /**
     * Walks the running-service list the platform returns and compares fully qualified class
     * names. It returns true at the first match and false for an empty list.
     */
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    // The wake-up time picked in the dialog (ViewActionClickListener2).
    public static final class AlarmTimeSetListener implements TimePickerDialog.OnTimeSetListener {
        /**
         * The activity whose alarmTime this listener updates; alarmTime must already hold a
         * Calendar when the dialog reports.
         */
        public final AlarmSetActivity activity;

        public AlarmTimeSetListener(AlarmSetActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // The date, seconds and milliseconds already in alarmTime stay as they were; picking
            // 06:30 changes only HOUR_OF_DAY to 6 and MINUTE to 30.
            activity.alarmTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
            activity.alarmTime.set(Calendar.MINUTE, minute);
        }
    }

    // The sleeping time picked in the dialog (ClickDispatcher3).
    public static final class SleepTimeSetListener implements TimePickerDialog.OnTimeSetListener {
        /**
         * The activity whose sleepCalendar this listener updates; sleepCalendar must already hold
         * a Calendar when the dialog reports.
         */
        public final AlarmSetActivity activity;

        public SleepTimeSetListener(AlarmSetActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // The 24-hour value goes to HOUR_OF_DAY, so picking 22:15 sets 22 and 15 and leaves
            // the date unchanged.
            activity.sleepCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            activity.sleepCalendar.set(Calendar.MINUTE, minute);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAlarmSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
