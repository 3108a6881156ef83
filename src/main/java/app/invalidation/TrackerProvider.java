package app.invalidation;

/**
 * Single-method provider; callers reach the SupportSQLiteOpenHelper only through getTracker.
 */
public interface TrackerProvider {
    androidx.sqlite.db.SupportSQLiteOpenHelper getTracker();
}
