// Stand-in for the sign-in SDK (com.google.firebase:firebase-auth, served by no registry): a sign-in
// service is not rebuilt here, so no one is signed in and sign-in attempts fail; the app signs in
// through its own API.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED", "No sign-in service in this build."));
    }

    public Task<GetTokenResult> getAccessToken(FirebaseUser user, boolean forceRefresh) {
        if (user == null) {
            return Tasks.forException(new com.google.firebase.internal.api.FirebaseNoSignedInUserException("Please sign in before trying to get a token."));
        }
        return user.getIdToken(forceRefresh);
    }

    public void signOut() {
    }
}
