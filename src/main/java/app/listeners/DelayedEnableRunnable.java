package app.listeners;

import com.appx.core.activity.WebViewPlayerActivity;

/**
 * Runs after a screen's comment wait; {@code kind} 4 lets the web player post a comment again.
 */
public final class DelayedEnableRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedEnableRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((WebViewPlayerActivity) this.target).canPostComment = true;
    }
}
