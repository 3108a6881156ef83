// Stand-in for the performance-monitoring SDK's memory reading (firebase-perf is not served).
package com.google.firebase.perf.v1;

public class AndroidMemoryReading {
    public final long clientTimeUs;
    public final int usedAppJavaHeapMemoryKb;

    public AndroidMemoryReading(long clientTimeUs, int usedAppJavaHeapMemoryKb) {
        this.clientTimeUs = clientTimeUs;
        this.usedAppJavaHeapMemoryKb = usedAppJavaHeapMemoryKb;
    }
}
