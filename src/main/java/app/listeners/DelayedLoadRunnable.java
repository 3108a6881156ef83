package app.listeners;

import app.ui.CommentsAdapter2;
import app.ui2.TestSeriesListFragment;
import app.ui2.TestSeriesShareFragment;

/**
 * Deferred work chosen by mode. Mode 2 is the next page of TestSeriesShareFragment's list, posted by
 * PaginationScrollListener when the list is scrolled to its end: its loading row (null) goes, loading ends and
 * at most a page more tests from recyclerList are shown. Example: 15 shown of 25 gives tests 15 to 24.
 */
public final class DelayedLoadRunnable implements Runnable {
    public final Object target;
    public final int mode;

    public DelayedLoadRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode != 2) {
            return;
        }
        TestSeriesShareFragment fragment = (TestSeriesShareFragment) target;
        CommentsAdapter2 adapter = fragment.recyclerAdapter;
        int last = adapter.items.size() - 1;
        if (last >= 0 && adapter.items.get(last) == null) {
            adapter.items.remove(last);
            adapter.notifyItemRemoved(last);
        }
        fragment.isLoadingMore = false;
        int start = adapter.items.size();
        int end = Math.min(start + TestSeriesListFragment.PAGE_SIZE, fragment.recyclerList.size());
        if (start < end) {
            adapter.addItems(fragment.recyclerList.subList(start, end));
        }
    }
}
