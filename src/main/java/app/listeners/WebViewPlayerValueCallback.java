/*
 * Receives the result of a script run in a WebView and discards it.
 */
package app.listeners;

import android.webkit.ValueCallback;

public final class WebViewPlayerValueCallback implements ValueCallback {
    /**
     * The class holds no state, so one shared instance can serve every call.
     */
    public static final WebViewPlayerValueCallback INSTANCE = new WebViewPlayerValueCallback();

    public WebViewPlayerValueCallback() {
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // the script result is ignored
        String str = (String) obj;
    }
}
