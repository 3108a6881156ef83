package ia;

import app.tasks.ResultCallback;

/**
 * Receives one result of a download request. d is the name its implementers use; as a
 * ResultCallback, an instance can be handed wherever the download manager reports a result.
 */
public interface ResultListener<T> extends ResultCallback {
    void d(T result);

    @Override
    @SuppressWarnings("unchecked")
    default void onResult(Object result) {
        d((T) result);
    }
}
