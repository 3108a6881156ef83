// Stand-in for the cloud realtime database SDK's internal auth-token source (firebase-database is not served).
package com.google.firebase.database.core;

public interface TokenProvider {
    interface GetTokenCompletionListener {
        void onSuccess(String token);

        void onError(String error);
    }

    interface TokenChangeListener {
        void onTokenChange(String token);

        void onTokenChange();
    }

    void getToken(boolean forceRefresh, GetTokenCompletionListener listener);
}
