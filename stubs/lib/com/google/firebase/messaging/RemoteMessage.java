// Stand-in for the push-messaging SDK's message (firebase-messaging is not served): the data map and the
// notification part of a received push.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a received push: the sender, a string data map and an optional notification; a Bundle
 * gives a null notification in this stub, unlike the SDK, which builds one from the push's
 * notification keys.
 */
public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;
    private final String from;

    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data == null ? new HashMap<>() : data;
        this.notification = notification;
    }

    public RemoteMessage(Bundle bundle) {
        this(bundle.getString("from"), toMap(bundle), null);
    }

    private static Map<String, String> toMap(Bundle bundle) {
        Map<String, String> out = new HashMap<>();
        for (String k : bundle.keySet()) {
            Object v = bundle.get(k);
            if (v != null && !k.equals("from")) out.put(k, String.valueOf(v));
        }
        return out;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public String getFrom() {
        return from;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String imageUrl;

        public Notification(String title, String body, String imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public android.net.Uri getImageUrl() {
            return imageUrl == null ? null : android.net.Uri.parse(imageUrl);
        }
    }
}
