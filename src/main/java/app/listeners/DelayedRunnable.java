package app.listeners;

import app.ui.CaAdapter;

/** Runs after a row's click delay and enables the row again for the next tap. */
public final class DelayedRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DelayedRunnable(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        ((CaAdapter.CaViewHolder) this.target).itemLayout.setEnabled(true);
    }
}
