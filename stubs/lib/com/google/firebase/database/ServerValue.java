// Stand-in for the cloud realtime database SDK: placeholders that the tree replaces when it stores them
// (the time of the write; the stored number plus a step).
package com.google.firebase.database;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    public static Object increment(long delta) {
        Map<String, Object> sv = new HashMap<>();
        sv.put(".sv", Collections.singletonMap("increment", delta));
        return sv;
    }
}
