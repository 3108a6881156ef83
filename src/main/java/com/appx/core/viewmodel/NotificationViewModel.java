package com.appx.core.viewmodel;

import android.app.Application;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.data.NotificationData;

/**
 * The notifications that reached this device, kept under "NOTIFICATION_LIST" as the
 * notification helper keeps them.
 */
public class NotificationViewModel extends BaseViewModel {
    public static final String NOTIFICATIONS = "NOTIFICATION_LIST";

    public NotificationViewModel(Application application) {
        super(application);
    }

    public ArrayList<NotificationData> getNotificationEntityList() {
        return new ArrayList<>(loadList(NOTIFICATIONS, new TypeToken<List<NotificationData>>() { }));
    }

    /** Keeps an opened notification; its payload's body and image are the list's message and picture. */
    public void addNotifications(NotificationData notification) {
        if (notification.message == null) {
            notification.message = notification.body;
        }
        if (notification.imageUrl == null) {
            notification.imageUrl = notification.image;
        }
        List<NotificationData> list = getNotificationEntityList();
        list.add(notification);
        save(NOTIFICATIONS, list);
    }
}
