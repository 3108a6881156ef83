// Stand-in for the performance-monitoring SDK (com.google.firebase:firebase-perf, served by no
// registry): its URL-connection wrapper, which here hands back the connection itself, unmeasured.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
