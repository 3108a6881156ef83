package app.ui2;

import app.tasks.ResultCallback;

/**
 * Shared stateless instance. Hears that a video download joined the download queue (the result is
 * its request); its row is already listed by then, so the request is only logged.
 */
public final class OpenVideoListener implements ResultCallback {
    public static final OpenVideoListener INSTANCE = new OpenVideoListener();

    @Override
    public final void onResult(Object result) {
        app.logging.Logger2.debug("Enqueued : %s", result);
    }
}
