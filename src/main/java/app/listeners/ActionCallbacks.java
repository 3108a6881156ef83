/*
 * Serves as one of four callbacks (PDF load completion, spinner selection, pull-to-refresh or Task
 * continuation) for a single target. Each method casts target to the one type it needs, so only
 * the callback that matches the object passed in works; the others throw ClassCastException.
 */
package app.listeners;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.CourseListFragment2;
import app.util.AppUtils;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

// Shared callback; the type of the target decides which interface is in use.
public final class ActionCallbacks implements com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener, MaterialSpinner.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, Continuation {
    public final Object target;

    /**
     * Once the PDF has loaded, all three loading views are hidden and the menu is shown. The
     * download button appears only for pdfType "0" or "1" not yet downloaded, and the share button
     * only for "1" or "3". Example: pdfType "1" shows both, "3" shows share only, and a downloaded
     * "0" shows neither.
     */
    @Override
    public final void loadComplete(int nbPages) {
        PdfViewerActivity activity = (PdfViewerActivity) this.target;
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.loadingText.setVisibility(View.GONE);
        activity.binding.loadingLayout.setVisibility(View.GONE);
        if (!"1".equals(activity.pdfType) && !"0".equals(activity.pdfType) || activity.isDownloaded) {
            activity.binding.downloadButton.setVisibility(View.GONE);
        } else {
            activity.binding.downloadButton.setVisibility(View.VISIBLE);
        }
        activity.binding.menuButton.setVisibility(View.VISIBLE);
        if (!"1".equals(activity.pdfType) && !"3".equals(activity.pdfType)) {
            activity.binding.shareButton.setVisibility(View.GONE);
        } else {
            activity.binding.shareButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resolves to Boolean.TRUE only when the task succeeded. On success it sets the cache client's
     * c to a finished task holding null and calls deleteFile on the storage client's a with its b,
     * each under that client's lock. A non-null result then has its JSONArray d run through
     * FirebaseRemoteConfig.f and passed to a.d when a is set. JSONException and AbtException are
     * dropped, and the result stays true.
     */
    @Override
    public final Object then(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.target;
        Objects.requireNonNull(firebaseRemoteConfig);
        boolean activated = false;
        if (task.isSuccessful()) {
            ConfigCacheClient configCacheClient = firebaseRemoteConfig.c;
            synchronized (configCacheClient) {
                configCacheClient.c = Tasks.forResult(null);
            }
            ConfigStorageClient configStorageClient = configCacheClient.b;
            synchronized (configStorageClient) {
                configStorageClient.a.deleteFile(configStorageClient.b);
            }
            if (task.getResult() != null) {
                JSONArray jSONArray = ((ConfigContainer) task.getResult()).d;
                if (firebaseRemoteConfig.a != null) {
                    try {
                        firebaseRemoteConfig.a.d(FirebaseRemoteConfig.f(jSONArray));
                    } catch (JSONException | AbtException unused) {
                    }
                }
            }
            activated = true;
        }
        return Boolean.valueOf(activated);
    }

    public ActionCallbacks(Object obj) {
        this.target = obj;
    }

    /**
     * Reloads the courses of the fragment's category from its view model and hands them straight
     * to onCoursesLoaded.
     */
    @Override
    public final void onRefresh() {
        CourseListFragment2 fragment = (CourseListFragment2)this.target;
        fragment.onCoursesLoaded(fragment.viewModel.getStudyPassCategoryCourses(fragment.category));
    }

    /**
     * The spinner position indexes both spinnerItems and videoSources, so the two lists must share
     * order and length. The chosen item is stored through AppUtils, and its source URL is played
     * with the flag true.
     */
    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        StreamingActivity activity = (StreamingActivity) this.target;
        AppUtils.setSelectedItem(activity.spinnerItems.get(position));
        activity.playVideo(activity.videoSources.get(position).getUrl(), true);
    }
}
