// Stand-in for the sign-in SDK's result (firebase-auth is not served).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
