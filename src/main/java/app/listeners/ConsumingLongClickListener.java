/*
 * Consumes every long click by returning true, so no further long-click handling runs; being
 * stateless, one shared INSTANCE serves all views.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.TestActivity;

public final class ConsumingLongClickListener implements View.OnLongClickListener {
    public static final ConsumingLongClickListener INSTANCE = new ConsumingLongClickListener();

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return true;
    }
}
