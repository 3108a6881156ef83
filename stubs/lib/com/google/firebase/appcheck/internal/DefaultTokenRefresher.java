// Stand-in for the app-check token refresher (firebase-appcheck is not served): holds what its callers read.
package com.google.firebase.appcheck.internal;

public class DefaultTokenRefresher {
    public final Object a;

    public DefaultTokenRefresher(Object refresher) {
        this.a = refresher;
    }
}
