package app.listeners;

import android.webkit.ValueCallback;

public final class VideoJsValueCallback implements ValueCallback {
    /**
     * Holds no state, so the single INSTANCE can be shared by every call that passes it.
     */
    public static final VideoJsValueCallback INSTANCE = new VideoJsValueCallback();

    /** The same shared instance, under the name RunnableDispatcher uses. */
    public static final VideoJsValueCallback instance = INSTANCE;

    /** The player whose page ran the script (WebPlayerClient); null for the shared instance. */
    public final com.appx.core.activity.VideoJsPlayer player;

    public VideoJsValueCallback() {
        this.player = null;
    }

    public VideoJsValueCallback(com.appx.core.activity.VideoJsPlayer player) {
        this.player = player;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // the script result is ignored
        String str = (String) obj;
    }
}
