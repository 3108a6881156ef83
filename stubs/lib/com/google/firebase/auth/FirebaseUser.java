// Stand-in for the sign-in SDK's user (firebase-auth is not served).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract String getPhoneNumber();

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
