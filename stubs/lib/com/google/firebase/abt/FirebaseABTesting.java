// Stand-in for the A/B-testing SDK (firebase-abt is not served): the experiment list its callers replace.
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseABTesting {
    private final List<Map<String, String>> experiments = new ArrayList<>();

    public void d(List<Map<String, String>> replacement) throws AbtException {
        experiments.clear();
        experiments.addAll(replacement);
    }
}
