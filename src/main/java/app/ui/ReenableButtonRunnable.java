package app.ui;

/**
 * Sets the holder's action button enabled again when run.
 */
public final class ReenableButtonRunnable implements Runnable {
    public final ActionAdapter.ActionViewHolder holder;

    public ReenableButtonRunnable(ActionAdapter.ActionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.actionButton.setEnabled(true);
    }
}
