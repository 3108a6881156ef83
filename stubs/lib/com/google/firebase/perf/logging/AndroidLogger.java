// Stand-in for the performance-monitoring SDK's logger (firebase-perf is not served).
package com.google.firebase.perf.logging;

public class AndroidLogger {
    private static final AndroidLogger INSTANCE = new AndroidLogger();

    public static AndroidLogger getInstance() {
        return INSTANCE;
    }
}
