/*
 * Runs one deferred action on a stored target, chosen by actionType. It marks an
 * AllCommentsActivity as ready, shows an ExampurStyleCourseActivity's loading dialog, or, for any
 * other type, quits a HandlerThread. The target must have the runtime type that its branch casts
 * to.
 */
package app.listeners;

import android.os.HandlerThread;

import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredActionRunnable3 implements Runnable {

    public final Object target;
    public final int actionType;

    public DeferredActionRunnable3(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                AllCommentsActivity allCommentsActivity = (AllCommentsActivity) this.target;
                Intrinsics.checkNotNullParameter(allCommentsActivity, "this$0");
                allCommentsActivity.isReady = true;
                break;
            case 1:
                ((ExampurStyleCourseActivity) this.target).loadingDialog.show();
                return;
            default:
                ((HandlerThread) this.target).quit();
                return;
        }
    }
}
