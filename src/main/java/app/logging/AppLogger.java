/*
 * Static calls into the Android log under Logger2's tag: e, warn and logFormatted format through
 * Logger2.format at error, warning and debug level.
 */
package app.logging;

import android.util.Log;

/** The app's log; writes through {@link app.logging.Logger2}, which it also holds as AppLogger.Logger2. */
public final class AppLogger extends app.logging.Logger2 {
    private AppLogger() {
    }

    public static final class Logger2 extends app.logging.Logger2 {
        private Logger2() {
        }
    }

    public static void e(Object message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void warn(Object message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    public static void logFormatted(Object message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    /**
     * Skips formatting, so a percent sign in the message is written as it stands.
     */
    public static void logMessage(Object message) {
        Log.d(TAG, String.valueOf(message));
    }
}
