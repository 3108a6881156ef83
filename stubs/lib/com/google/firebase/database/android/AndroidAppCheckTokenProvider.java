// Stand-in for the cloud realtime database SDK's app-check token holder (firebase-database is not served).
package com.google.firebase.database.android;

import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;

import java.util.concurrent.atomic.AtomicReference;

public class AndroidAppCheckTokenProvider {
    public final AtomicReference<InteropAppCheckTokenProvider> b = new AtomicReference<>();
}
