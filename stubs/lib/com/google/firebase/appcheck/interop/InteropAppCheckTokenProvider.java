// Stand-in for the app-check interop interface (firebase-appcheck-interop is not served): no app check here.
package com.google.firebase.appcheck.interop;

public interface InteropAppCheckTokenProvider {
}
