package state;

/** App-wide flags that screens set and read across activities. */
public final class GlobalState {
    /** Set when a test is opened from a course's contents. */
    public static boolean isTestStarted;
}
