package app.util;

/**
 * App-wide state of the current run.
 */
public final class AppStateHolder {
    /** A test was opened from a course's contents and has not been closed yet. */
    public static boolean testOpened;

    private AppStateHolder() {
    }
}
