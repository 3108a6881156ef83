/*
 * Writes lines to the Android log under one tag after formatting them; the error forms can attach
 * a throwable so its stack trace follows the line. Subclasses in this package reuse the tag and
 * format.
 */
package app.logging;

import android.util.Log;

import java.util.IllegalFormatException;

/** The app's debug log: a message, formatted with String.format when arguments follow it. */
public class Logger2 {
    static final String TAG = "App";

    protected Logger2() {
    }

    /**
     * With no arguments nothing is formatted, so a stray "%" is kept; a mismatch such as "%d" with
     * "x" logs the raw text instead of throwing.
     */
    static String format(Object message, Object... args) {
        String text = String.valueOf(message);
        if (args == null || args.length == 0) {
            return text;
        }
        try {
            return String.format(text, args);
        } catch (IllegalFormatException e) {
            return text;
        }
    }

    public static void log(Object message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void debug(Object message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void info(Object message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void error(Object message, Object... args) {
        // A throwable given as the message goes to logError, and any arguments are dropped.
        if (message instanceof Throwable) {
            logError((Throwable) message);
        } else {
            Log.e(TAG, format(message, args));
        }
    }

    public static void error(Throwable throwable, String message, Object... args) {
        Log.e(TAG, format(message, args), throwable);
    }

    public static void logError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
