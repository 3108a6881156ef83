/*
 * Runnable whose kind chooses the action. Kind 0 shows the PaymentHelper's dialog, and any other
 * kind calls onEvent on each listener of an EventNotifier. The payload must have the type that
 * matches its kind, or the cast throws ClassCastException.
 */
package app.util;

import com.appx.core.utils.PaymentHelper;

import java.util.ArrayList;

import app.events.EventNotifier;
import app.events.NotifierState;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchRunnable(Object payload, int i) {
        this.kind = i;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((PaymentHelper) this.payload).dialog.show();
                return;
            default:
                EventNotifier owner = (EventNotifier) this.payload;
                int i = NotifierState.value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Listeners are called in list order on whichever thread runs this task.
                for (EventNotifier.Listener listener : owner.listeners) {
                    listener.onEvent();
                }
                return;
        }
    }
}
