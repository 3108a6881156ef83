/*
 * Wraps a Kotlin no-argument action as an Android click listener and runs it at most once per
 * second of elapsed realtime.
 */
package app.callback;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click listener that ignores clicks arriving within one second of the last accepted one. */
public final class DebouncedClickListener implements View.OnClickListener {
    public final Function0<Unit> clickAction;
    /**
     * Milliseconds of elapsedRealtime at the last accepted click. It starts at zero, and ignored
     * clicks leave it unchanged.
     */
    public long lastClickTime;

    public DebouncedClickListener(Function0<Unit> clickAction) {
        this.clickAction = clickAction;
    }

    @Override 
    public final void onClick(View view) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Example: last accepted at 5000, a click at 5600 gives 600 and is dropped; a click at
        // 6000 gives 1000 and runs.
        if (elapsedRealtime - this.lastClickTime < 1000) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.clickAction.invoke();
    }
}
