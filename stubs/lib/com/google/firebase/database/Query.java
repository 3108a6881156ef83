// Stand-in for the cloud realtime database SDK: a read of one path, ordered and filtered in memory.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {
    final Tree tree;
    final String path;
    String orderChild;      // null: by key
    boolean byValue;
    Object equal, start, end;
    int limit;
    boolean fromLast;

    Query(Tree tree, String path) {
        this.tree = tree;
        this.path = path;
    }

    private Query with() {
        Query q = new Query(tree, path);
        q.orderChild = orderChild;
        q.byValue = byValue;
        q.equal = equal;
        q.start = start;
        q.end = end;
        q.limit = limit;
        q.fromLast = fromLast;
        return q;
    }

    /**
     * A second orderBy call just replaces the first here, where the SDK throws
     * IllegalArgumentException when orderBy calls are combined.
     */
    public Query orderByChild(String child) {
        Query q = with();
        q.orderChild = Tree.normalize(child);
        return q;
    }

    public Query orderByKey() {
        Query q = with();
        q.orderChild = null;
        q.byValue = false;
        return q;
    }

    public Query orderByValue() {
        Query q = with();
        q.byValue = true;
        return q;
    }

    public Query equalTo(String value) { return eq(value); }
    public Query equalTo(double value) { return eq(value); }
    public Query equalTo(boolean value) { return eq(value); }

    private Query eq(Object value) {
        Query q = with();
        q.equal = value;
        return q;
    }

    public Query startAt(String value) { Query q = with(); q.start = value; return q; }
    public Query startAt(double value) { Query q = with(); q.start = value; return q; }
    public Query endAt(String value) { Query q = with(); q.end = value; return q; }
    public Query endAt(double value) { Query q = with(); q.end = value; return q; }

    /**
     * A limit of zero or less is stored and then treated as no limit by snapshot, where the SDK
     * rejects a non-positive limit with IllegalArgumentException.
     */
    public Query limitToLast(int n) {
        Query q = with();
        q.limit = n;
        q.fromLast = true;
        return q;
    }

    public Query limitToFirst(int n) {
        Query q = with();
        q.limit = n;
        q.fromLast = false;
        return q;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        tree.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        tree.addListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        tree.removeListener(path, listener);
    }

    /**
     * Finishes at once with the in-memory data, where the SDK's get first asks the server.
     */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(tree, path);
    }

    private Object sortValue(String key, Object child) {
        if (byValue) return child;
        if (orderChild == null) return key;
        Object node = child;
        for (String part : Tree.parts(orderChild)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return node;
    }

    /** null first, then false, true, numbers, strings, maps, as the database orders values. */
    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }

    static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    DataSnapshot snapshot() {
        Object node = tree.get(path);
        String key = path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
        boolean filtered = orderChild != null || byValue || equal != null || start != null || end != null || limit > 0;
        if (!filtered || !(node instanceof Map)) {
            return new DataSnapshot(getRef(), key, node);
        }
        Map<?, ?> map = (Map<?, ?>) node;
        List<String> keys = new ArrayList<>(Tree.keys(node));
        keys.sort(Comparator.<String, Object>comparing(k -> sortValue(k, map.get(k)), Query::compareValues)
                .thenComparing(Tree::compareKeys));
        List<String> kept = new ArrayList<>();
        for (String k : keys) {
            Object v = sortValue(k, map.get(k));
            if (equal != null && compareValues(v, equal) != 0) continue;
            if (start != null && compareValues(v, start) < 0) continue;
            if (end != null && compareValues(v, end) > 0) continue;
            kept.add(k);
        }
        if (limit > 0 && kept.size() > limit) {
            kept = fromLast ? kept.subList(kept.size() - limit, kept.size()) : kept.subList(0, limit);
        }
        // children keep the query's order
        Map<String, Object> out = new java.util.LinkedHashMap<>();
        for (String k : kept) out.put(k, map.get(k));
        return new DataSnapshot(getRef(), key, out.isEmpty() ? null : out);
    }
}
