// Stand-in for the remote config SDK (com.google.firebase:firebase-config, served by no registry): no
// server to fetch from, so the active values are the defaults set in this run plus any values put
// into the fetched store; fetch/activate move the fetched values over the defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** The experiments client; there is none here. */
    public final FirebaseABTesting a = null;
    /** Runs the continuations. */
    public final Executor b = Runnable::run;
    /** Fetched values, not yet active. */
    public final ConfigCacheClient c = new ConfigCacheClient();
    /** Active values. */
    public final ConfigCacheClient d = new ConfigCacheClient();
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(new FirebaseRemoteConfigSettings.Builder());

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Makes the fetched values active; true when there were fetched values to activate. */
    public Task<Boolean> activate() {
        ConfigContainer fetched = c.get();
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        d.put(fetched);
        c.clear();
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        return activate();
    }

    private String value(String key) {
        ConfigContainer active = d.get();
        if (active != null && active.configs.containsKey(key)) return active.configs.get(key);
        return defaults.get(key);
    }

    public String getString(String key) {
        String v = value(key);
        return v == null ? "" : v;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(value(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(value(key));
        } catch (NumberFormatException | NullPointerException e) {
            return 0d;
        }
    }

    public boolean getBoolean(String key) {
        String v = value(key);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("on"));
    }

    /** The experiment descriptions of a fetched config as maps of strings. */
    public static List<Map<String, String>> f(JSONArray experiments) throws JSONException {
        List<Map<String, String>> out = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject o = experiments.getJSONObject(i);
            Map<String, String> m = new HashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, o.getString(k));
            }
            out.add(m);
        }
        return out;
    }
}
