package app.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh of RecordedFragment: asks for the course's free content again.
 */
public final class RecordedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RecordedFragment fragment;

    public RecordedRefreshListener(RecordedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.recordedViewModel.getFreeContent(fragment.courseId, fragment, fragment.folderCourse);
    }
}
