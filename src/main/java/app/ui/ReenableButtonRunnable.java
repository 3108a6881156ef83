package app.ui;

/**
 * Sets the holder's action button enabled again when run.
 */
public final class ReenableButtonRunnable implements Runnable {
    public final CaAdapter.CaViewHolder holder;

    public ReenableButtonRunnable(CaAdapter.CaViewHolder holder) {
    public final DialogHolder.DialogItemHolder holder;

    public ReenableButtonRunnable(DialogHolder.DialogItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.viewButton.setEnabled(true);
    }
}
