package app.listeners;

import android.webkit.ValueCallback;

public final class VideoJsValueCallback implements ValueCallback {
    /**
     * Holds no state, so the single INSTANCE can be shared by every call that passes it.
     */
    public static final VideoJsValueCallback INSTANCE = new VideoJsValueCallback();

    public VideoJsValueCallback() {
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // the script result is ignored
        String str = (String) obj;
    }
}
