// Stand-in for the performance-monitoring SDK's gauge manager (firebase-perf is not served): records the
// sessions that asked for gauge metadata; nothing is sent.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.v1.ApplicationProcessState;

import java.util.ArrayList;
import java.util.List;

public class GaugeManager {
    public final List<String> sessions = new ArrayList<>();

    public static void d(GaugeManager manager, String sessionId, ApplicationProcessState state) {
        manager.sessions.add(sessionId);
    }
}
