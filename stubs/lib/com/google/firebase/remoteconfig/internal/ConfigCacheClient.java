// Stand-in for the remote config SDK's value cache (firebase-config is not served): one ConfigContainer
// held in memory, read through a Task.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public ConfigStorageClient b;
    public Task<ConfigContainer> c;

    public synchronized Task<ConfigContainer> b() {
        if (c == null) c = Tasks.forResult(null);
        return c;
    }

    public synchronized ConfigContainer get() {
        return c == null ? null : c.getResult();
    }

    public synchronized void put(ConfigContainer container) {
        c = Tasks.forResult(container);
    }

    public synchronized void clear() {
        c = Tasks.forResult(null);
    }
}
