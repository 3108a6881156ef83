package app.ui2;

import androidx.lifecycle.Observer;


/**
 * Stops TeacherCourseFragment's refresh spinner on every emission of its course list.
 */
public final class RefreshObserver implements Observer {
    public final TeacherCourseFragment fragment;

    public RefreshObserver(final TeacherCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object responseBeans) {
        fragment.swipeRefresh.setRefreshing(false);
    }
}
