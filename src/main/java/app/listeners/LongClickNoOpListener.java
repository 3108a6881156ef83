/*
 * Long-click listener that consumes every long press. All three modes return true, so the view's
 * own long-click handling never runs.
 */
package app.listeners;

import android.view.View;

public final class LongClickNoOpListener implements View.OnLongClickListener {
    /**
     * Shared instances. mode only chooses a switch branch, and every branch returns the same
     * result.
     */
    public static final LongClickNoOpListener webViewLongClick = new LongClickNoOpListener(0);
    public static final LongClickNoOpListener noOpLongClick = new LongClickNoOpListener(1);
    public static final LongClickNoOpListener defaultLongClick = new LongClickNoOpListener(2);

    public final int mode;

    public LongClickNoOpListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0: {
                return true;
            }
            case 1:
                return true;
            default: {
                return true;
            }
        }
    }
}
