package app.tasks;

/**
 * Receives the result of a task that runs elsewhere.
 */
public interface ResultCallback {
    void onResult(Object result);
}
