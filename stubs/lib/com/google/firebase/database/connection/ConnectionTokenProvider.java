// Stand-in for the cloud realtime database SDK's internal connection-token source (firebase-database is not served).
package com.google.firebase.database.connection;

public interface ConnectionTokenProvider {
    interface GetTokenCallback {
        void onSuccess(String token);

        void onError(String error);
    }

    void getToken(boolean forceRefresh, GetTokenCallback callback);
}
