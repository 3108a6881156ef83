package app.listeners;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.CourseListFragment;
import app.ui2.LiveDoubtsFragment;
import app.ui2.LiveTestSeriesFragment;
import app.ui2.QuizTestSeriesFragment;
import app.ui2.TeacherCourseFragment;

/**
 * Shared by swipe refreshes and a permission result. kind decides how owner is cast: 1 reloads
 * the live test series, 4 the subscribed courses or the teacher's courses, 5 the quiz test
 * series; 6 is the camera permission of the live doubts screen.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public RefreshListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        switch (this.kind) {
            case 1:
                LiveTestSeriesFragment liveTestSeriesFragment = (LiveTestSeriesFragment) this.owner;
                liveTestSeriesFragment.viewModel.fetchLiveTestSeries(liveTestSeriesFragment.fragment);
                return;
            case 4:
                if (this.owner instanceof CourseListFragment) {
                    CourseListFragment courseListFragment = (CourseListFragment) this.owner;
                    courseListFragment.viewModel.fetchSubscriptionCourses(courseListFragment, true);
                } else {
                    TeacherCourseFragment teacherCourseFragment = (TeacherCourseFragment) this.owner;
                    teacherCourseFragment.viewModel.getAllGDCourses(true);
                    teacherCourseFragment.swipeRefresh.setRefreshing(false);
                }
                return;
            default:
                QuizTestSeriesFragment quizTestSeriesFragment = (QuizTestSeriesFragment) this.owner;
                quizTestSeriesFragment.viewModel.fetchQuizTestSeries(quizTestSeriesFragment);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Once the camera is allowed, the photo button runs again and now opens the camera.
        LiveDoubtsFragment liveDoubtsFragment = (LiveDoubtsFragment) this.owner;
        if (Boolean.TRUE.equals(obj)) {
            liveDoubtsFragment.binding.takePhoto.performClick();
        } else {
            Toast.makeText(liveDoubtsFragment.requireContext(), "Camera permission is needed to take a photo", Toast.LENGTH_SHORT).show();
        }
    }
}
