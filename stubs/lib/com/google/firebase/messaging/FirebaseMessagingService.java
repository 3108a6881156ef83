// Stand-in for the push-messaging SDK's service base class (firebase-messaging is not served): an intent
// carrying a push (its extras) becomes a RemoteMessage for onMessageReceived; no push server calls it here.
package com.google.firebase.messaging;

import android.content.Intent;

public class FirebaseMessagingService extends EnhancedIntentService {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    @Override
    public void c(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
    }
}
