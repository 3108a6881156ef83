// Stand-in for the remote config SDK's fetcher (firebase-config is not served): there is no server, so a
// fetch hands on the values already in the fetched store.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class ConfigFetchHandler {
    private final ConfigCacheClient fetched;

    public ConfigFetchHandler(ConfigCacheClient fetched) {
        this.fetched = fetched;
    }

    public Task<FetchResponse> b(Task<?> previous, long minimumIntervalSeconds, Map<String, String> customHeaders) {
        return Tasks.forResult(new FetchResponse(fetched.get()));
    }

    public static class FetchResponse {
        public final ConfigContainer container;

        public FetchResponse(ConfigContainer container) {
            this.container = container;
        }
    }
}
