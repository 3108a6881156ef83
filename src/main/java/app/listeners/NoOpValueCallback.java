/*
 * A WebView value callback that discards whatever it receives, exposed as one shared instance.
 */
package app.listeners;

import android.webkit.ValueCallback;

/** Ignores the received value. */
public final class NoOpValueCallback implements ValueCallback {
    /**
     * The class holds no state, so this one shared instance can serve every caller.
     */
    public static final NoOpValueCallback instance = new NoOpValueCallback();

    @Override
    public final void onReceiveValue(Object value) {
    }
}
