/*
 * Routes pull-to-refresh gestures and activity results to one of several screens, using the `kind`
 * number given at construction to decide how `target` is cast and what is done with it.
 * `onRefresh` reloads data: kind 2 treats the target as the live/upcoming fragment, and any other
 * kind treats it as the test series titles fragment. `onActivityResult` handles an image result:
 * kind 0 expects a Boolean and crops the photo at the activity's stored path, while any other kind
 * expects a Uri and crops it from a fragment. Both crop branches build the same nested bundle and
 * launch `CropImageActivity` with request code 203. The target must be of the type the kind
 * expects, or the cast throws `ClassCastException` when the callback fires.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.payment.AppConfig;
import app.ui2.DoubtsFragment;
import app.ui2.LiveUpcomingFragment;
import app.ui2.TestSeriesTitlesFragment;

import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.offline.Downloader;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.ListenerSet;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

// Shared implementation of several callback interfaces; "kind" selects the behaviour for the target.
public final class CallbackDispatcher5 implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read by both callbacks with different meanings: 2 is the only special value in `onRefresh`
     * and 0 the only one in `onActivityResult`, and every other value falls to the default branch.
     */
    public final int kind;

    /**
     * Stored untyped and cast inside each branch, so a target that does not match the kind fails
     * only when the callback runs, not at construction.
     */
    public final Object target;

    public CallbackDispatcher5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        switch (this.kind) {
            case 2:
                LiveUpcomingFragment liveFragment = (LiveUpcomingFragment) this.target;
                // `folderCourse` picks which view-model request loads the live list. Both requests
                // pass the fragment itself as the receiver of the response.
                if (liveFragment.folderCourse) {
                    liveFragment.liveUpcomingViewModel.getNewCourseLive(liveFragment.courseId, liveFragment);
                } else {
                    liveFragment.liveUpcomingViewModel.getLiveUpcomingClass(liveFragment.courseId, liveFragment);
                }
                // Previous live videos are requested only when the app config does not hide them,
                // with the fixed string "0" as the last argument.
                if (!AppConfig.hidePreviousLiveVideos()) {
                    liveFragment.liveUpcomingViewModel.getPreviousLiveVideos(liveFragment.courseId, liveFragment.folderCourse, liveFragment, "0");
                    return;
                }
                return;
            default:
                TestSeriesTitlesFragment titlesFragment = (TestSeriesTitlesFragment) this.target;
                TestSeriesViewModel testSeriesViewModel = titlesFragment.testSeriesViewModel;
                QuizTestSeriesDataModel quizTestSeriesDataModel = titlesFragment.testSeriesModel;
                String id = quizTestSeriesDataModel.getId();
                String str = titlesFragment.parentId;
                // A null parent id is replaced so the fetch never gets null; for example, a
                // fragment with no `parentId` requests titles with parent "-1".
                if (str == null) {
                    str = "-1";
                }
                testSeriesViewModel.fetchQuizTestTitles(titlesFragment, id, str);
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Both crop branches share this guideline mode together with multi-touch.
        CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
        switch (this.kind) {
            case 0:
                AddDoubtActivity activity = (AddDoubtActivity) this.target;
                // In this branch the result must be a Boolean; a null result would throw
                // `NullPointerException` when it is unboxed on the next line.
                Boolean photoTaken = (Boolean) result;
                if (photoTaken.booleanValue()) {
                    String photoPath = activity.takePhotoPath;
                    // The image path comes from the activity's `takePhotoPath` field, which must
                    // already hold the file the camera wrote to; a null path makes the `File`
                    // constructor throw.
                    Uri fromFile = Uri.fromFile(new File(photoPath));
                    CropImageOptions cropImageOptions = new CropImageOptions();
                    cropImageOptions.multiTouchEnabled = true;
                    cropImageOptions.guidelines = guidelines;
                    cropImageOptions.validate();
                    cropImageOptions.validate();
                    // The crop screen gets its source Uri and options inside a bundle nested under
                    // `CROP_IMAGE_EXTRA_BUNDLE`, not as top-level extras.
                    Intent intent = new Intent();
                    intent.setClass(activity, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // Because the activity starts the crop screen, the cropped result comes back
                    // to the activity's own result handler with request code 203.
                    activity.startActivityForResult(intent, 203);
                    return;
                }
                // A false result only shows this toast; no crop screen is opened.
                Toast.makeText(activity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
            default:
                DoubtsFragment fragment = (DoubtsFragment) this.target;
                // In this branch the result is a Uri, and null means no image was returned.
                Uri uri = (Uri) result;
                if (uri != null) {
                    CropImageOptions galleryOptions = new CropImageOptions();
                    galleryOptions.multiTouchEnabled = true;
                    galleryOptions.guidelines = guidelines;
                    // `requireContext` throws `IllegalStateException` if the fragment is no longer
                    // attached when the result arrives.
                    Context context = fragment.requireContext();
                    galleryOptions.validate();
                    Intent galleryIntent = new Intent();
                    galleryIntent.setClass(context, CropImageActivity.class);
                    Bundle galleryBundle = new Bundle();
                    galleryBundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                    galleryBundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", galleryOptions);
                    galleryIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", galleryBundle);
                    // Because the fragment starts the crop screen, the result with request code
                    // 203 is delivered to the fragment rather than to its activity.
                    fragment.startActivityForResult(galleryIntent, 203);
                    return;
                }
                Toast.makeText(fragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
