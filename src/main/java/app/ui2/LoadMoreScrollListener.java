/*
 * Loads the next page of job notifications when the list is scrolled to its end. It appends a null
 * item as the loading row, sets the owner's hasLoadingItem flag and asks the view model for more
 * items, with the owner as the callback. While that flag is true, further scroll events add
 * nothing, so a single request is in flight at a time.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.NotesAdapter;
import app.util.AppUtils;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final JobNotificationFragment owner;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (AppUtils.isScrolledToEnd(this.owner.binding.recycler)) {
            JobNotificationFragment jobNotificationFragment = this.owner;
            if (!jobNotificationFragment.hasLoadingItem) {
                // A null item shows the loading row at the end of the list
                NotesAdapter notesAdapter = jobNotificationFragment.adapter;
                notesAdapter.items.add(null);
                notesAdapter.notifyItemInserted(notesAdapter.getItemCount() - 1);
                jobNotificationFragment.hasLoadingItem = true;
                // The offset is the item count minus the placeholder. For example, 20 loaded items
                // plus the null row give a count of 21, so the request starts at 20.
                jobNotificationFragment.jobNotificationViewModel.getJobNotification(jobNotificationFragment.categoryId, jobNotificationFragment.adapter.getItemCount() - 1, jobNotificationFragment);
            }
        }
    }

    public LoadMoreScrollListener(JobNotificationFragment jobNotificationFragment) {
        this.owner = jobNotificationFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
