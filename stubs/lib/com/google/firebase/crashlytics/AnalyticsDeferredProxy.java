// Stand-in for the crash reporting SDK's analytics hand-over (firebase-crashlytics is not served):
// keeps the analytics provider that the deferred handler (CallbackAdapter2 kind 2) hands on.
package com.google.firebase.crashlytics;

import com.google.firebase.inject.Provider;

public class AnalyticsDeferredProxy {
    public Provider analyticsProvider;

    public static void a(AnalyticsDeferredProxy proxy, Provider provider) {
        proxy.analyticsProvider = provider;
    }
}
