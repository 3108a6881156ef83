// Stand-in for the cloud realtime database SDK (com.google.firebase:firebase-database, served by no
// registry): one in-memory tree per process, read and written through DatabaseReference.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final Tree tree = new Tree();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public static FirebaseDatabase getInstance(String url) {
        return getInstance();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(tree, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(tree, Tree.normalize(path));
    }

    public void setPersistenceEnabled(boolean enabled) {
    }
}
