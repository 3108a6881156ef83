package app.listeners;

import android.view.View;

import app.ui.RecordAdapter;

/**
 * Close button of a recorded class's player chooser (kind 8, the only kind callers use):
 * dismisses the adapter's dialog.
 */
public final class CloseClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((RecordAdapter) this.target).dialog.dismiss();
    }
}
