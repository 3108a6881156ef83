/*
 * Shared long-click listener that returns true, so every long press counts as handled and nothing
 * further follows.
 */
package app.ui2;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {

    public static final ConsumeLongClickListener INSTANCE;

    @Override
    public final boolean onLongClick(final View view) {
        return true;
    }

    static {
        INSTANCE = new ConsumeLongClickListener();
    }
}
