// Stand-in for the performance-monitoring SDK's metric envelope (firebase-perf is not served).
package com.google.firebase.perf.v1;

public class PerfMetric {
    private final TraceMetric trace;

    public PerfMetric(TraceMetric trace) {
        this.trace = trace;
    }

    /** The trace it carries. */
    public TraceMetric t() {
        return trace;
    }
}
