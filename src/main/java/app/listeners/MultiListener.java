/*
 * Routes two kinds of callbacks, activity results and swipe-to-refresh, to different screens by a
 * kind code, casting the stored target to the type that kind expects. For results, kind 0 handles
 * an attachment picked in the course chat, and every other kind handles the sign-up screen's
 * camera-permission answer. For refreshes, kinds 2 to 4 reload top gainers or losers, instructor
 * courses or test titles, and any other kind reloads study materials. A target of the wrong type
 * for its kind fails with a ClassCastException.
 */
package app.listeners;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.StudyMaterialFragment;
import app.ui2.InstructorCoursesFragment;
import app.ui2.TestSeriesShareFragment;
import app.util.AppUtils;

import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.TopGainerOrLooserActivity;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MultiListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public MultiListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Only kind 0 returns early; all other kinds reach the permission handling below.
        switch (this.kind) {
            case 0: {
                FolderCourseChatActivity target = (FolderCourseChatActivity) this.target;
                Uri uri = (Uri) result;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // unitResult stays null only when the picker returned no URI, and that case is
                // reported with the error toast.
                Unit unitResult = null;
                if (uri != null) {
                    // The extension is compared exactly with "pdf", so a PDF is uploaded with a
                    // .pdf suffix and any other file, including one with an unknown extension, is
                    // sent as .png.
                    if (Intrinsics.areEqual(AppUtils.getFileExtension(target, uri), "pdf")) {
                        ImageHelperViewModel imageHelperViewModel = target.imageHelperViewModel;
                        if (imageHelperViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                            throw null;
                        }
                        imageHelperViewModel.uploadByApi(target, ".pdf", uri, null);
                    } else {
                        ImageHelperViewModel imageHelperViewModel = target.imageHelperViewModel;
                        if (imageHelperViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                            throw null;
                        }
                        imageHelperViewModel.uploadByApi(target, ".png", uri, null);
                    }
                    unitResult = Unit.INSTANCE;
                }
                if (unitResult == null) {
                    Toast.makeText(target, "Error while fetching attachment", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
        }

        SignUpWithExtraFieldsActivity target = (SignUpWithExtraFieldsActivity) this.target;
        Boolean granted = (Boolean) result;
        // A granted permission needs no work here; only a denial is handled.
        Intrinsics.checkNotNullParameter(target, "this$0");
        // On denial the toast is shown and the camera permission is requested again, only while
        // the system will still show the request (as CallbackDispatcher asks).
        if (!granted) {
            Toast.makeText(target, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
            ActivityResultLauncher cameraPermission = target.cameraPermission;
            if (cameraPermission == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                throw null;
            }
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(target, "android.permission.CAMERA")) {
                cameraPermission.launch("android.permission.CAMERA");
            }
        }
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 2: {
                TopGainerOrLooserActivity target = (TopGainerOrLooserActivity) this.target;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // The category must equal "Top Gainers" exactly; any other value, null included,
                // loads losers. Both fetches are passed the same true argument.
                if (Intrinsics.areEqual(target.selectedCategory, "Top Gainers")) {
                    target.fetchTopGainers(true);
                } else {
                    target.fetchTopLosers(true);
                }
                return;
            }
            case 3: {
                InstructorCoursesFragment target = (InstructorCoursesFragment) this.target;
                String teacherId = target.teacherId;
                // With a teacher id and no filter, all of that teacher's courses are fetched. With
                // a non-empty filter, courses are fetched by the filter alone. A null teacher id
                // or an empty filter fetches nothing.
                if (teacherId != null && target.filterParam == null) {
                    target.courseViewModel.fetchAllCoursesByTeacherId(target, teacherId);
                } else if (teacherId != null) {
                    String param = target.filterParam;
                    if (param != null && !param.isEmpty()) {
                        target.courseViewModel.fetchAllCoursesByParam(target, target.filterParam);
                    }
                }
                return;
            }
            case 4: {
                TestSeriesShareFragment target = (TestSeriesShareFragment) this.target;
                Intrinsics.checkNotNullParameter(target, "this$0");
                TestSeriesViewModel viewModel = target.testSeriesViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                QuizTestSeriesDataModel testSeries = target.testSeriesModel;
                if (testSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String id = testSeries.getId();
                String param = target.parentId;
                // A null parent id is sent as "-1"; otherwise the fragment's parent id goes along
                // with the test series id.
                viewModel.fetchQuizTestTitles(target, id, param == null ? "-1" : param);
                return;
            }
            default: {
                StudyMaterialFragment target = (StudyMaterialFragment) this.target;
                // Study materials are requested with the type string "5" and the fragment as the
                // callback.
                target.viewModel.getStudyMaterialsByType(String.valueOf(5), target);
            }
        }
    }

    /**
     * Reads the stored target as FLAC stream metadata and converts a time in microseconds to its
     * sample number. This works only when the object was built with such metadata, whatever the
     * kind.
     */
    public final long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }
}
