/*
 * A Runnable, meant to be posted or scheduled, that runs one of seven deferred actions chosen by
 * kind. Six cases act on a single UI or player object, such as setting a flag, showing a dialog,
 * hiding a view or hiding a scrubber. The default case collects two check results off the handler
 * and posts them back through the monitor's handler.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.youtube.YTubePlayerView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.firebase.perf.transport.TransportManager;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Only sets the flag. The activity decides elsewhere what happens once the delay has
            // elapsed.
            case 0: ((LivePlayer1Activity) target).delayElapsed = true; break;
            case 1: ((MainActivity) target).popupDialog.show(); break;
            case 2: {
                NewTestTitleActivity activity = (NewTestTitleActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog failedDialog = activity.failedDialog;
                // failedDialog behaves as a Kotlin lateinit property, so running this before it is
                // assigned throws UninitializedPropertyAccessException.
                if (failedDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("failedDialog");
                    throw null;
                }
                failedDialog.show();
                break;
            }
            // The overlay is hidden and takes no layout space.
            case 3: ((YTubePlayerView) target).overlayView.setVisibility(View.GONE); break;
            case 4: ((DefaultTimeBar) target).hideScrubber(false); break;
            case 5: TransportManager.b((TransportManager) target); break;
            default: {
                monitor.StateMonitor stateMonitor = (monitor.StateMonitor) target;
                Intrinsics.checkNotNullParameter(stateMonitor, "this$0");
                // waits until no other thread holds the lock
                synchronized (stateMonitor.lock) {
                }
                // Both check calls, with true and then false, run on the thread executing this
                // runnable. Only the finished pair is handed to the handler's thread inside
                // StateResultRunnable.
                stateMonitor.handler.post(new monitor.StateResultRunnable(stateMonitor, stateMonitor.source.check(true), stateMonitor.source.check(false)));
                break;
            }
        }
    }
}
