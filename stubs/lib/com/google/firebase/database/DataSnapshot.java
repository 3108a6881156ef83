// Stand-in for the cloud realtime database SDK: a copy of the data at a path when it was read.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final String key;
    private final Object value;

    DataSnapshot(DatabaseReference ref, String key, Object value) {
        this.ref = ref;
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public String getKey() {
        return key;
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                String k = (String) e.getKey();
                out.add(new DataSnapshot(ref.child(k), k, e.getValue()));
            }
        }
        return out;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public boolean hasChildren() {
        return getChildrenCount() > 0;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        String k = key;
        for (String part : Tree.parts(Tree.normalize(path))) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
            k = part;
        }
        return new DataSnapshot(ref.child(path), k, node);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    /** The plain value: a Map of children, a Long or Double, a String or a Boolean; null when absent. */
    public Object getValue() {
        return Tree.copy(value);
    }

    /**
     * The value mapped onto the given class, field by field (JSON with Gson's default rules); a class that a
     * node of children maps onto needs a constructor without arguments, as the SDK's mapper does.
     */
    public <T> T getValue(Class<T> type) {
        if (value == null) return null;
        if (value instanceof Map && !Map.class.isAssignableFrom(type)) {
            try {
                type.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.");
            }
        }
        return Tree.GSON.fromJson(Tree.GSON.toJsonTree(value), type);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
