// Stand-in for the performance-monitoring SDK's transport (firebase-perf is not served): keeps the metrics
// handed to it; nothing is sent.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.List;

public class TransportManager {
    public final List<TraceMetric> sent = new ArrayList<>();
    public boolean initialized;

    public void f(TraceMetric trace, ApplicationProcessState state) {
        sent.add(trace);
    }

    /** Finishes setting the transport up. */
    public static void a(TransportManager manager) {
        manager.initialized = true;
    }

    /** Drops what was queued before the transport was ready. */
    public static void b(TransportManager manager) {
        manager.sent.clear();
    }
}
