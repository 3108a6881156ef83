// Stand-in for the sign-in SDK's credential (firebase-auth is not served).
package com.google.firebase.auth;

public class AuthCredential {
    public final String provider;
    public final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    public String getProvider() {
        return provider;
    }
}
