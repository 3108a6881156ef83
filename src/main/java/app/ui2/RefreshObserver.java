package app.ui2;

import androidx.lifecycle.Observer;

import com.appx.core.model.GoogleDriveCourseListResponse;

/**
 * Stops TeacherCourseFragment's refresh spinner on every emission. A value that is not a
 * GoogleDriveCourseListResponse fails the cast.
 */
public final class RefreshObserver implements Observer {
    public final TeacherCourseFragment fragment;

    public RefreshObserver(final TeacherCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object responseBeans) {
        final GoogleDriveCourseListResponse response = (GoogleDriveCourseListResponse) responseBeans;
        fragment.refreshLayout.setRefreshing(false);
    }
}
