/*
 * Provides one shared WebView value callback that casts each received value to String and does
 * nothing further with it.
 */
package app.listeners;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
    public static final StringValueCallback INSTANCE = new StringValueCallback();

    @Override
    public final void onReceiveValue(Object obj) {
        String value = (String) obj;
    }
}
