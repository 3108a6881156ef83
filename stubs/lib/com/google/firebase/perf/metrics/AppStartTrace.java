// Stand-in for the performance-monitoring SDK's app-start trace (firebase-perf is not served): the timers
// and the trace builder that its callers fill, handed to the transport.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

public class AppStartTrace {
    /** When the process started. */
    public static final Timer H = new Timer();
    public final TransportManager b = new TransportManager();
    /** The clock. */
    public final Object c = new Object();
    public final TraceMetric.Builder e = TraceMetric.k0();
    /** The session this start belongs to. */
    public final PerfSessionHolder C = new PerfSessionHolder();
    public Timer u, v, w, z, A;
    private Timer start;

    public static class PerfSessionHolder {
        public Object a() {
            return "app-start";
        }
    }

    /** When the app's own start began. */
    public Timer a() {
        if (start == null) start = H;
        return start;
    }

    /** When the class loading began (the process start here). */
    public Timer b() {
        return H;
    }

    public void d(TraceMetric.Builder builder) {
        b.f(builder.a(), ApplicationProcessState.FOREGROUND_BACKGROUND);
    }
}
