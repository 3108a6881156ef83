package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.CourseListFragment2;

/**
 * Pull-to-refresh of a category's course list (kind 1, the only kind callers use): redraws the
 * courses of the fragment's category that the view model holds.
 */
public final class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public CategoryRefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        CourseListFragment2 fragment = (CourseListFragment2) this.target;
        fragment.onCoursesLoaded(fragment.viewModel.getCategoryCourses(fragment.category));
    }
}
