package app.listeners;

import android.view.View;

import app.ui.RecordAdapter;

/**
 * Close button of a recorded class's quality picker (kind 11, the only kind callers use):
 * dismisses the adapter's dialog.
 */
public final class QualityCloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public QualityCloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((RecordAdapter) this.target).dialog.dismiss();
    }
}
