/*
 * Asks the owning fragment's view model for its free content again on each pull-to-refresh,
 * sending the fragment's courseId and folderCourse and the fragment itself as receiver.
 */
package app.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FreeContentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RecordedFragment owner;

    public FreeContentRefreshListener(RecordedFragment owner) {
        this.owner = owner;
    }

    // Pull-to-refresh: reload the free content list
    @Override
    public final void onRefresh() {
        RecordedFragment owner = this.owner;
        owner.recordedViewModel.getFreeContent(owner.courseId, owner, owner.folderCourse);
    }
}
