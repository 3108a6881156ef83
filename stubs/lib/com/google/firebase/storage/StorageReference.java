// Stand-in for the cloud storage SDK's reference (firebase-storage is not served): a path in a bucket.
package com.google.firebase.storage;

/**
 * Joins child segments onto a bucket path, skipping empty ones; an empty child gives the same
 * path, unlike Firebase, which throws.
 */
public class StorageReference {
    private final FirebaseStorage storage;
    private final String bucket;
    private final String path;

    StorageReference(FirebaseStorage storage, String bucket, String path) {
        this.storage = storage;
        this.bucket = bucket;
        this.path = path;
    }

    public StorageReference child(String child) {
        StringBuilder p = new StringBuilder(path);
        for (String part : child.split("/")) {
            if (part.isEmpty()) continue;
            p.append('/').append(part);
        }
        return new StorageReference(storage, bucket, p.toString());
    }

    public String getPath() {
        return path.isEmpty() ? "/" : path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getBucket() {
        return bucket;
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    @Override
    public String toString() {
        return "gs://" + bucket + path;
    }
}
