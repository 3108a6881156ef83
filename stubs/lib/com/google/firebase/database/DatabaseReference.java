// Stand-in for the cloud realtime database SDK: a path in the in-memory tree, its writes and its keys.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DatabaseReference extends Query {
    DatabaseReference(Tree tree, String path) {
        super(tree, path);
    }

    public DatabaseReference child(String path) {
        String child = Tree.normalize(path);
        return new DatabaseReference(tree, this.path.isEmpty() ? child : this.path + "/" + child);
    }

    public DatabaseReference push() {
        return child(tree.pushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference getParent() {
        if (path.isEmpty()) return null;
        int slash = path.lastIndexOf('/');
        return new DatabaseReference(tree, slash < 0 ? "" : path.substring(0, slash));
    }

    /**
     * Writes the in-memory tree at once and returns an already finished task, where the SDK's task
     * completes only after the server confirms the write.
     */
    public Task<Void> setValue(Object value) {
        tree.set(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> updateChildren(Map<String, Object> values) {
        tree.update(path, values);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        tree.set(path, null);
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        return "memory:/" + path;
    }
}
