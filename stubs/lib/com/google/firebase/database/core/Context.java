// Stand-in for the cloud realtime database SDK's internal context (firebase-database is not served): the
// one call its callers make, asking a TokenProvider for a token and answering on the executor.
package com.google.firebase.database.core;

import com.google.firebase.database.connection.ConnectionTokenProvider;

import java.util.concurrent.ScheduledExecutorService;

public class Context {
    public static void a(TokenProvider provider, ScheduledExecutorService executor, boolean forceRefresh,
                         ConnectionTokenProvider.GetTokenCallback callback) {
        provider.getToken(forceRefresh, new TokenProvider.GetTokenCompletionListener() {
            @Override
            public void onSuccess(String token) {
                executor.execute(() -> callback.onSuccess(token));
            }

            @Override
            public void onError(String error) {
                executor.execute(() -> callback.onError(error));
            }
        });
    }
}
