package downloader;

import app.tasks.ResultCallback;

/**
 * Receives one result of a download request through call; as a ResultCallback, an instance can be
 * handed wherever the download manager reports a result.
 */
public interface ResultListener<T> extends ResultCallback {
    void call(T result);

    @Override
    @SuppressWarnings("unchecked")
    default void onResult(Object result) {
        call((T) result);
    }
}
