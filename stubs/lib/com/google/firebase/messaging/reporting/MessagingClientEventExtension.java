// Stand-in for the push-messaging SDK's delivery-report record (firebase-messaging is not served).
package com.google.firebase.messaging.reporting;

public class MessagingClientEventExtension {
}
