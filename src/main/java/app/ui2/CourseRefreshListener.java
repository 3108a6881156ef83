package app.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh of CourseListFragment's courses of one class (kind 0, the only kind callers
 * use): asks for the class's courses again.
 */
public final class CourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CourseListFragment fragment;
    public final int kind;

    public CourseRefreshListener(CourseListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        fragment.viewModel.fetchAllCoursesByClass(fragment.classNumber, fragment);
    }
}
