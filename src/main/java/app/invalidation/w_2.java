package app.invalidation;

/**
 * Room's query-logging database wrapper as the merged runnables (case 0 of each) reach it: a is the app's query
 * callback, and a() reports that a statement ran. Room keeps its own wrapper's fields private, so the runnables
 * take this holder; nothing in the app builds one yet.
 */
public final class w_2 {
    public final QueryCallback a;

    public w_2(QueryCallback a) {
        this.a = a;
    }

    /** Told of each statement the database ran. */
    public interface QueryCallback {
        void a();
    }
}
