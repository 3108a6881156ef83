package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Records the app's events in the local log; no analytics service is reached. */
public final class AnalyticsLogger {
    private static final String TAG = "Analytics";

    public AnalyticsLogger(Context context) {
    }

    public void logEvent(String event, Bundle parameters) {
        Log.i(TAG, event + " " + parameters);
    }

    public void log(String event, Bundle parameters) {
        logEvent(event, parameters);
    }
}
