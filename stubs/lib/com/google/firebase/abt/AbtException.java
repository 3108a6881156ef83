// Stand-in for the A/B-testing SDK's exception (firebase-abt is not served).
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
