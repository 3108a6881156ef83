package app.invalidation;

/**
 * Room's query-logging database wrapper as the merged runnables (case 0 of each) reach it: queryCallback is the
 * app's query callback, and onQuery() reports that a statement ran. Room keeps its own wrapper's fields private, so
 * the runnables take this holder; nothing in the app builds one yet.
 */
public final class QueryCallbackHolder {
    public final QueryCallback queryCallback;

    public QueryCallbackHolder(QueryCallback queryCallback) {
        this.queryCallback = queryCallback;
    }

    /** Told of each statement the database ran. */
    public interface QueryCallback {
        void onQuery();
    }
}
