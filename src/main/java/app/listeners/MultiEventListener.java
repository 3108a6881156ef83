/*
 * Serves several callbacks from one class, with target holding the object each callback casts it
 * to. onRefresh picks a reload by kind, and onActivityResult handles a camera permission result
 * for an upload screen. onAcknowledged logs a billing result, and registerBreadcrumbHandler passes
 * a handler on to a Crashlytics deferred breadcrumb source.
 */
package app.listeners;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.FreeClassesFragment;
import app.ui2.StudyMaterialFragment3;
import app.logging.AppLogger;
import app.util.AppUtils;

import com.android.billingclient.api.BillingResult;
import com.appx.core.activity.FreeCourseRecordActivity;
import com.appx.core.activity.UploadImageActivity;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

public final class MultiEventListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, BreadcrumbSource {
    public final int kind;
    public final Object target;

    @Override
    public final void onRefresh() {
        // Kind 0 reloads the record activity and 2 reloads study materials. Kind 1 or any other
        // value refetches free classes, showing the loading view first.
        switch (kind) {
            case 0: {
                FreeCourseRecordActivity freeCourseRecordActivity = (FreeCourseRecordActivity) this.target;
                freeCourseRecordActivity.reloadRecords();
                return;
            }
            case 1:
            default: {
                FreeClassesFragment freeClassesFragment = (FreeClassesFragment) this.target;
                freeClassesFragment.showBaseLoading();
                freeClassesFragment.viewModel.getYoutubeClassStudy(freeClassesFragment.examId, freeClassesFragment);
                return;
            }
            case 2: {
                StudyMaterialFragment3 studyMaterialFragment3 = (StudyMaterialFragment3) this.target;
                studyMaterialFragment3.loadStudyMaterials();
                return;
            }
        }
    }

    public final void onAcknowledged(BillingResult result) {
        // The logged code and message come from the BillingResult stored in target.
        BillingResult billingResult = (BillingResult) this.target;
        AppLogger.log("Acknowledge " + billingResult.getResponseCode() + " | " + billingResult.getDebugMessage());
    }

    @Override
    public final void onActivityResult(Object obj) {
        UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
        Boolean granted = (Boolean) obj;
        // The permission launcher is started again whenever the camera permission is still
        // missing, whatever the granted value. A false result also shows a toast.
        if (!AppUtils.hasCameraPermission(uploadImageActivity)) {
            ActivityResultLauncher launcher = uploadImageActivity.cameraPermission;
            launcher.launch("android.permission.CAMERA");
        }
        if (!granted.booleanValue()) {
            Toast.makeText(uploadImageActivity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy analyticsDeferredProxy = (AnalyticsDeferredProxy) this.target;
        // Registration holds the proxy's lock, so it cannot interleave with other code
        // synchronized on the same proxy.
        synchronized (analyticsDeferredProxy) {
            analyticsDeferredProxy.getDeferredBreadcrumbSource().registerBreadcrumbHandler(breadcrumbHandler);
        }
    }

    /**
     * kind only matters to onRefresh. The other callbacks ignore it but require target to be of
     * their type.
     */
    public MultiEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
