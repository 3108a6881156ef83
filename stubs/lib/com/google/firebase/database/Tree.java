// Stand-in for the cloud realtime database SDK: the data tree (nested maps of plain values), the
// writes into it and the value listeners called back on the main looper after each change.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class Tree {
    static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls()
            .create();
    private static final java.lang.reflect.Type MAP = new TypeToken<Map<String, Object>>() {}.getType();

    private final Map<String, Object> root = new TreeMap<>(Tree::compareKeys);
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private long lastPushTime;
    private int pushCounter;

    static final class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean once;

        Registration(Query query, ValueEventListener listener, boolean once) {
            this.query = query;
            this.listener = listener;
            this.once = once;
        }
    }

    /** Keys that are whole numbers come first, in numeric order, then the others by their text. */
    static int compareKeys(String a, String b) {
        Long x = asLong(a);
        Long y = asLong(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    }

    private static Long asLong(String s) {
        try {
            // Any key of up to 18 characters that Long.valueOf accepts sorts as a number here,
            // where the SDK treats a key as numeric only when it fits a 32-bit int.
            return s.isEmpty() || s.length() > 18 ? null : Long.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String normalize(String path) {
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (out.length() > 0) out.append('/');
            out.append(part);
        }
        return out.toString();
    }

    static String[] parts(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    /** A key that sorts after every key made before it in this run. */
    synchronized String pushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            pushCounter++;
        } else {
            lastPushTime = now;
            pushCounter = 0;
        }
        // These keys are a dash, 13 digits of time and a 6-digit counter, unlike the SDK's
        // 20-character push ids, which end in a random part.
        return String.format("-%013d%06d", now, pushCounter);
    }

    synchronized Object get(String path) {
        Object node = root;
        for (String part : parts(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(part);
        }
        return copy(node);
    }

    /** Turns a model, map, list or plain value into the stored form: maps, numbers, strings, booleans. */
    Object toStored(Object value, Object current) {
        if (value == null) return null;
        if (value instanceof Map && ((Map<?, ?>) value).containsKey(".sv")) {
            Object sv = ((Map<?, ?>) value).get(".sv");
            // The device clock fills in the timestamp here, where the SDK stores the server's
            // time.
            if ("timestamp".equals(sv)) return System.currentTimeMillis();
            if (sv instanceof Map && ((Map<?, ?>) sv).containsKey("increment")) {
                Number by = (Number) ((Map<?, ?>) sv).get("increment");
                long base = current instanceof Number ? ((Number) current).longValue() : 0L;
                return base + by.longValue();
            }
        }
        if (value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (n instanceof Double || n instanceof Float) {
                double d = n.doubleValue();
                return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
            }
            return n.longValue();
        }
        if (value instanceof Map) {
            Map<String, Object> out = new TreeMap<>(Tree::compareKeys);
            Map<?, ?> cur = current instanceof Map ? (Map<?, ?>) current : null;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                String k = String.valueOf(e.getKey());
                Object v = toStored(e.getValue(), cur == null ? null : cur.get(k));
                if (v != null) out.put(k, v);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof List) {
            Map<String, Object> out = new TreeMap<>(Tree::compareKeys);
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object v = toStored(list.get(i), null);
                if (v != null) out.put(String.valueOf(i), v);
            }
            return out.isEmpty() ? null : out;
        }
        JsonElement json = GSON.toJsonTree(value);
        if (json.isJsonObject()) {
            Map<String, Object> map = GSON.fromJson(json, MAP);
            // server placeholders kept in model fields (e.g. a TIMESTAMP map) stay maps here
            return toStored(map, current);
        }
        return toStored(GSON.fromJson(json, Object.class), current);
    }

    @SuppressWarnings("unchecked")
    void set(String path, Object value) {
        // as in the real database, a write that leaves the data as it was raises no event
        boolean same = false;
        synchronized (this) {
            String[] parts = parts(path);
            if (parts.length == 0) {
                Object stored = toStored(value, copy(root));
                root.clear();
                if (stored instanceof Map) root.putAll((Map<String, Object>) stored);
            } else {
                Map<String, Object> node = root;
                for (int i = 0; i < parts.length - 1; i++) {
                    Object next = node.get(parts[i]);
                    if (!(next instanceof Map)) {
                        next = new TreeMap<String, Object>(Tree::compareKeys);
                        node.put(parts[i], next);
                    }
                    node = (Map<String, Object>) next;
                }
                String last = parts[parts.length - 1];
                String before = GSON.toJson(node.get(last));
                Object stored = toStored(value, node.get(last));
                same = before.equals(GSON.toJson(stored));
                if (stored == null) {
                    node.remove(last);
                } else {
                    node.put(last, stored);
                }
                prune(parts);
            }
        }
        if (!same) changed(path);
    }

    /** Removes the maps left empty along the path, as a node with no children does not exist. */
    @SuppressWarnings("unchecked")
    private void prune(String[] parts) {
        for (int depth = parts.length - 1; depth > 0; depth--) {
            Map<String, Object> node = root;
            for (int i = 0; i < depth - 1; i++) {
                Object next = node.get(parts[i]);
                if (!(next instanceof Map)) return;
                node = (Map<String, Object>) next;
            }
            Object child = node.get(parts[depth - 1]);
            if (child instanceof Map && ((Map<?, ?>) child).isEmpty()) {
                node.remove(parts[depth - 1]);
            } else {
                return;
            }
        }
    }

    void update(String path, Map<String, Object> values) {
        // Each entry is written by its own set, so listeners can be called once per changed entry.
        // The SDK applies the whole update atomically and raises one event.
        for (Map.Entry<String, Object> e : values.entrySet()) {
            String child = normalize(e.getKey());
            set(path.isEmpty() ? child : path + "/" + child, e.getValue());
        }
    }

    void addListener(Query query, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(query, listener, once);
        if (!once) registrations.add(registration);
        deliver(registration);
    }

    void removeListener(String path, ValueEventListener listener) {
        for (Registration r : registrations) {
            if (r.listener == listener && r.query.path.equals(path)) registrations.remove(r);
        }
    }

    private void changed(String path) {
        for (Registration r : registrations) {
            String p = r.query.path;
            if (p.isEmpty() || path.isEmpty() || p.equals(path) || p.startsWith(path + "/") || path.startsWith(p + "/")) {
                deliver(r);
            }
        }
    }

    private void deliver(Registration r) {
        // The snapshot is read when the posted task runs, not at the write. After quick writes,
        // listeners see the latest data and may get the same data more than once.
        main.post(() -> {
            if (!r.once && !registrations.contains(r)) return;
            r.listener.onDataChange(r.query.snapshot());
        });
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> out = new TreeMap<>(Tree::compareKeys);
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            out.put(e.getKey(), copy(e.getValue()));
        }
        return out;
    }

    static List<String> keys(Object node) {
        List<String> out = new ArrayList<>();
        if (node instanceof Map) {
            for (Object k : ((Map<?, ?>) node).keySet()) out.add((String) k);
        }
        return out;
    }
}
