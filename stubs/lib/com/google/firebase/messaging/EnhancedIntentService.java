// Stand-in for the push-messaging SDK's intent service base (firebase-messaging is not served): runs each
// started intent through c(Intent) off the main thread, then stops itself when idle.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class EnhancedIntentService extends Service {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private int running;

    /** Handles one intent. */
    public abstract void c(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this) {
            running++;
        }
        executor.execute(() -> {
            try {
                c(intent);
            } finally {
                synchronized (this) {
                    if (--running == 0) stopSelf(startId);
                }
            }
        });
        return START_NOT_STICKY;
    }
}
