/*
 * Routes three kinds of callbacks to a screen or completion source held as an untyped target, and
 * the integer type given at construction chooses the behaviour. onActivityResult handles
 * permission results, onRefresh reloads data after a swipe, and then copies a finished task's
 * outcome into a TaskCompletionSource. Each branch casts the target without checking, so the
 * caller must pair each type with a target of the class that branch expects.
 */
package app.listeners;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.DoubtCommentsFragment;
import app.ui2.LiveUpcomingClassesFragment;
import com.appx.core.activity.PaidCourseConceptActivity;
import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, Continuation {
    /**
     * In onActivityResult, 1 selects the sign-up camera permission branch and any other value the
     * doubt comments storage branch; in onRefresh, 0 selects the paid concepts list and any other
     * value the live classes list; then ignores it.
     */
    public final int type;
    /**
     * Cast on each call to the class the branch expects, so a mismatched target throws
     * ClassCastException only when the callback fires.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 1:
                SignUpWithDropdownExtraFieldsActivity activity = (SignUpWithDropdownExtraFieldsActivity) this.target;
                // The result must be a Boolean permission grant, because unboxing a null result
                // would throw.
                Boolean granted = (Boolean) obj;
                if (!granted.booleanValue()) {
                    Toast.makeText(activity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    ActivityResultLauncher cameraPermission = activity.cameraPermission;
                    if (cameraPermission != null) {
                        // Ask again only while the system will still show the request
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                            cameraPermission.launch("android.permission.CAMERA");
                        }
                        return;
                    } else {
                        // An unset launcher is reported as an uninitialised property, and this
                        // call throws, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                Fragment fragment = (DoubtCommentsFragment) this.target;
                Boolean granted2 = (Boolean) obj;
                // A denied storage permission only shows a toast; unlike the camera branch,
                // nothing requests it again.
                if (!granted2.booleanValue()) {
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onRefresh() {
        switch (this.type) {
            case 0:
                PaidCourseConceptActivity activity = (PaidCourseConceptActivity) this.target;
                // Reloads concepts for the activity's current course, subject and topic, and
                // passes the activity itself to receive the result.
                activity.viewModel.getAllConcepts(activity.courseId, activity.subjectId, activity.topicId, activity);
                return;
            default:
                LiveUpcomingClassesFragment fragment = (LiveUpcomingClassesFragment) this.target;
                // The loading indicator is shown before the request, and the fragment is passed
                // along so that it receives the videos.
                fragment.showBaseLoading();
                fragment.freeCoursesViewModel.getLiveAndUpcomingVideos(fragment.examId, fragment);
                return;
        }
    }

    /**
     * Copies a finished task into the TaskCompletionSource target and returns null; the trySet
     * calls leave a source that is already completed unchanged instead of throwing.
     */
    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        // A failed task with no exception, such as a cancelled one, leaves the source without a
        // result.
        if (exception == null) {
            return null;
        }
        taskCompletionSource.trySetException(exception);
        return null;
    }
}
