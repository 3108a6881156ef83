// Stand-in for the remote config SDK's value set (firebase-config is not served).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.Map;

public class ConfigContainer {
    public final Map<String, String> configs = new HashMap<>();
    /** Experiment descriptions that came with the values. */
    public final JSONArray d = new JSONArray();
}
