package app.invalidation;

/**
 * Single-method provider; callers reach the l2.c_2 value only through getTracker.
 */
public interface TrackerProvider {
    l2.c_2 getTracker();
}
