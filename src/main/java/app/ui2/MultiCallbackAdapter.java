/*
 * Serves three unrelated callback interfaces from one object, with target deciding what is acted
 * on. onRefresh reloads test series for kind 0 and terms for any other kind; onActivityResult
 * handles a permission result for a VideoDoubtFragment; then chains Firebase Remote Config
 * activation after its two config tasks. Each method casts target to its own class, so an instance
 * works only for the callback its target matches, and any other call fails with a
 * ClassCastException.
 */
package app.ui2;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppUtils;

import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class MultiCallbackAdapter implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, SuccessContinuation {
    public final int kind;
    public final Object target;
    public MultiCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 0:
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.target;
                TestSeriesViewModel viewModel = testSeriesFragment.viewModel;
                // The fragment's course and subject ids are read at refresh time, so the reload
                // uses whatever values they hold then.
                viewModel.fetchTestSeriesByCourseID(testSeriesFragment, testSeriesFragment.courseId, testSeriesFragment.subjectId);
                break;
            default:
                TestTermsFragment termsFragment = (TestTermsFragment) this.target;
                termsFragment.loadTerms();
                break;
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        VideoDoubtFragment fragment = (VideoDoubtFragment) this.target;
        Boolean granted = (Boolean) result;
        // The camera permission is requested whenever it is missing, whatever result just arrived;
        // a false result also shows the storage-permission toast.
        if (!AppUtils.hasCameraPermission(fragment.requireActivity())) {
            androidx.activity.result.ActivityResultLauncher cameraPermission = fragment.cameraPermission;
            cameraPermission.launch("android.permission.CAMERA");
        }

        if (!granted) {
            Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final Task then(Object p0) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.target;
        Void unused = (Void) p0;
        Task<ConfigContainer> firstTask = remoteConfig.c.b();
        Task<ConfigContainer> secondTask = remoteConfig.d.b();
        // whenAllComplete waits for both tasks whether they succeed or fail, so activate runs even
        // if one of them failed.
        return Tasks.whenAllComplete(firstTask, secondTask)
                .continueWithTask(remoteConfig.b, allDone -> remoteConfig.activate());
    }
}
