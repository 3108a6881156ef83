package app.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh of CourseListFragment's study pass courses: loads them again from the same
 * address.
 */
public final class StackedCourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CourseListFragment fragment;
    public final String apiUrl;

    public StackedCourseRefreshListener(CourseListFragment fragment, String apiUrl) {
        this.fragment = fragment;
        this.apiUrl = apiUrl;
    }

    @Override
    public void onRefresh() {
        fragment.loadStackedCourses(apiUrl);
    }
}
