package app.invalidation;

import com.appx.core.activity.NewStreamingActivity;

/**
 * Runs when a wait posted by a click is over: kind 2 lets the lecture screen post the next comment
 * (ViewActionClickListener3 posts it after AppConfig.getCommentWaitMillis()).
 */
public final class TimedTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TimedTaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            ((NewStreamingActivity) this.target).canComment = true;
        }
    }
}
