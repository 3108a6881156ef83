// Stand-in for the performance-monitoring SDK's memory gauge (firebase-perf is not served): reads the
// Java heap in use into the queue b.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

import java.util.concurrent.ConcurrentLinkedQueue;

public class MemoryGaugeCollector {
    public final ConcurrentLinkedQueue<AndroidMemoryReading> b = new ConcurrentLinkedQueue<>();

    public AndroidMemoryReading b(Timer timer) {
        if (timer == null) return null;
        Runtime rt = Runtime.getRuntime();
        int usedKb = (int) ((rt.totalMemory() - rt.freeMemory()) / 1024);
        return new AndroidMemoryReading(timer.a, usedKb);
    }
}
