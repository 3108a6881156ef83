// Stand-in for the remote config SDK's component (firebase-config is not served): one config per namespace.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    public FirebaseRemoteConfig b(String namespace) {
        return FirebaseRemoteConfig.getInstance();
    }
}
