package com.appx.core.service;

import com.appx.core.viewmodel.NotificationViewModel;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import app.data.NotificationData;
import app.notification.NotificationHelper;

/**
 * Receives a push (the payload's keys are those that the splash screen reads from an opened one),
 * keeps it in the notifications list and shows it through NotificationHelper.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> payload = message.getData();
        NotificationHelper helper = new NotificationHelper(this);
        NotificationData data = new NotificationData();
        data.timestamp = System.currentTimeMillis();
        // Each push its own notification and content intent (known by the id): two pushes of one second
        // for the same screen each open with their own extras.
        data.id = (int) data.timestamp;
        data.title = helper.replaceNamePlaceholder(payload.get("title"));
        data.summary = data.title;
        data.body = helper.replaceNamePlaceholder(payload.get("body"));
        data.message = data.body;
        data.itemType = payload.get("itemtype");
        data.itemId = payload.get("itemid");
        data.url = payload.get("url");
        data.image = payload.get("image");
        data.imageUrl = data.image;
        data.tileType = payload.get("tile_type");
        data.courseId = payload.get("courseid");
        data.roomId = payload.get("roomid");
        data.isFolder = payload.get("isfolder");
        data.phoneNumber = payload.get("phone_number");
        data.ongoing = "1".equals(payload.get("ongoing"));
        data.showCallToAction = "1".equals(payload.get("show_buy"));
        helper.addNotification(data, new NotificationViewModel(getApplication()).getNotificationEntityList());
        helper.showNotification(data);
    }
}
