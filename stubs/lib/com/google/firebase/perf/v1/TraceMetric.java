// Stand-in for the performance-monitoring SDK's trace record (firebase-perf is not served): a name, a
// start, a duration and sub-traces, as its callers build them.
package com.google.firebase.perf.v1;

import java.util.ArrayList;
import java.util.List;

public class TraceMetric {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final List<TraceMetric> subtraces = new ArrayList<>();
    public final List<Object> perfSessions = new ArrayList<>();

    public static Builder k0() {
        return new Builder();
    }

    /** Adds the sub-traces to a trace under construction. */
    public static void U(TraceMetric trace, List<TraceMetric> children) {
        trace.subtraces.addAll(children);
    }

    public static class Builder {
        public final TraceMetric b = new TraceMetric();

        public void G(String name) {
            b.name = name;
        }

        public void D(long startUs) {
            b.clientStartTimeUs = startUs;
        }

        public void F(long durationUs) {
            b.durationUs = durationUs;
        }

        public void B(TraceMetric child) {
            b.subtraces.add(child);
        }

        /** Readies the builder's trace for direct changes. */
        public void s() {
        }

        public void z(Object perfSession) {
            b.perfSessions.add(perfSession);
        }

        public TraceMetric a() {
            TraceMetric copy = new TraceMetric();
            copy.name = b.name;
            copy.clientStartTimeUs = b.clientStartTimeUs;
            copy.durationUs = b.durationUs;
            copy.subtraces.addAll(b.subtraces);
            copy.perfSessions.addAll(b.perfSessions);
            return copy;
        }
    }
}
