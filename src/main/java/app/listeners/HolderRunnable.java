package app.listeners;

import app.ui.BookAdapter;

/** Runs after a book row's click delay and enables its view button again. */
public final class HolderRunnable implements Runnable {
    public final int type;
    public final Object target;

    public HolderRunnable(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        ((BookAdapter.BookViewHolder) this.target).binding.viewButton.setEnabled(true);
    }
}
