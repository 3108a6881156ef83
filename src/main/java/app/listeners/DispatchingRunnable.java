package app.listeners;

import com.appx.core.activity.AllCommentsActivity;

/**
 * Posted when a comment is sent; kind 0 ends the comment cooldown, so the next comment may go.
 */
public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            ((AllCommentsActivity) target).canPostComment = true;
        }
    }
}
