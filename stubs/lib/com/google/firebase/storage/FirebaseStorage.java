// Stand-in for the cloud storage SDK (com.google.firebase:firebase-storage, served by no registry): names a
// bucket and the references under it; nothing is uploaded (the app uploads through its own API).
package com.google.firebase.storage;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

public class FirebaseStorage {
    private final FirebaseApp app;
    private final String bucket;

    private FirebaseStorage(FirebaseApp app, String bucket) {
        this.app = app;
        this.bucket = bucket == null ? "" : bucket;
    }

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage(null, null);
    }

    public static FirebaseStorage getInstance(FirebaseApp app) {
        return new FirebaseStorage(app, null);
    }

    public static FirebaseStorage getInstance(FirebaseApp app, String url) {
        return new FirebaseStorage(app, url == null ? null : Uri.parse(url).getAuthority());
    }

    public static FirebaseStorage getInstance(String url) {
        return getInstance(null, url);
    }

    public FirebaseApp getApp() {
        return app;
    }

    public StorageReference getReference() {
        return new StorageReference(this, bucket, "");
    }

    public StorageReference getReference(String path) {
        return getReference().child(path);
    }
}
