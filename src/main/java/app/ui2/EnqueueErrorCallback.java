package app.ui2;

import app.tasks.ResultCallback;

/**
 * Shared stateless instance. Hears that the download queue refused a video download (the result is
 * the DownloadError, such as the same file being listed already) and logs why.
 */
public final class EnqueueErrorCallback implements ResultCallback {
    public static final EnqueueErrorCallback INSTANCE = new EnqueueErrorCallback();

    @Override
    public final void onResult(Object result) {
        app.logging.Logger2.error("Enqueue error : %s", result);
    }
}
