// Stand-in for the performance-monitoring SDK's timer (firebase-perf is not served): a = wall-clock start
// in microseconds, b = elapsed-clock start in microseconds.
package com.google.firebase.perf.util;

public class Timer {
    public final long a;
    public final long b;

    public Timer() {
        this.a = System.currentTimeMillis() * 1000L;
        this.b = System.nanoTime() / 1000L;
    }
}
