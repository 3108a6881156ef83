/*
 * One object serving four unrelated callback interfaces, each of which casts the single stored
 * target to the type it needs. A permission result asks again for storage access, a
 * pull-to-refresh reloads the courses, a critical section schedules transport contexts, and a task
 * continuation copies a result into a completion source. Only the method matching how the object
 * was registered should be called, since any other casts the target to the wrong type.
 */
package app.listeners;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.ui2.MyCoursesFragment;
import app.util.AppUtils;

public final class MultiTaskCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, SynchronizationGuard.CriticalSection, Continuation {
    public final Object target;

    public MultiTaskCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = (SignUpWithDropdownExtraFieldsActivity) this.target;
        // Unboxing a null result here would throw NullPointerException.
        Boolean isGranted = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signUpWithDropdownExtraFieldsActivity, "this$0");
        // On denial it shows a toast and requests the permission again through the activity's
        // launcher; a granted result does nothing more.
        if (!isGranted) {
            Toast.makeText(signUpWithDropdownExtraFieldsActivity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
            ActivityResultLauncher launcher = signUpWithDropdownExtraFieldsActivity.readStoragePermission;
            if (launcher != null) {
                AppUtils.requestStoragePermission(launcher);
            } else {
                // An unset launcher raises Kotlin's uninitialized-property error instead of
                // requesting.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                throw null;
            }
        }
    }

    @Override
    public final void onRefresh() {

        MyCoursesFragment myCoursesFragment = (MyCoursesFragment) this.target;

        // Reloads the user's courses, with the fragment's own listener receiving the result.
        myCoursesFragment.courseViewModel.fetchMyCourses(myCoursesFragment.coursesListener);
    }

    @Override
    public final Object execute() {

        WorkInitializer workInitializer = (WorkInitializer) this.target;

        // The library's own call schedules every active context with attempt 1.
        workInitializer.ensureContextsScheduled();
        return null;
    }

    @Override
    public final Object then(Task task) {

        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;

        // Success copies the result and failure copies the exception. A failed task with no
        // exception, such as a cancelled one, leaves the source unsettled.
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.setException(task.getException());
        }
        // Returns null, so the continuation's own task carries no value.
        return null;
    }
}
