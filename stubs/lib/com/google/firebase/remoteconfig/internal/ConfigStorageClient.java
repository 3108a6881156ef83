// Stand-in for the remote config SDK's file store (firebase-config is not served): the context and file
// name its callers clear; the values here stay in memory.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

public class ConfigStorageClient {
    public final Context a;
    public final String b;

    public ConfigStorageClient(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }
}
