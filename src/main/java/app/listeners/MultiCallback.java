/*
 * Adapts several screens to six callback interfaces, one screen type per method. It hides the OMR
 * loading layout, refetches free test series on pull-to-refresh, loads chat images with Glide,
 * switches stream quality from a spinner, and mirrors a finished task into a TaskCompletionSource.
 * The activity-result method has two branches. Each turns a picked or captured image Uri into a
 * crop request with multi-touch and guidelines on, then starts the crop activity for result with
 * request code 203.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ActivityTestOmrBinding;
import app.events.SimpleListener;
import app.callback.ImageLoaderCallback;
import app.ui2.AdminUserChatFragment;
import app.ui2.DoubtCommentsFragment;
import app.ui2.FreeTestSeriesFragment;
import app.util.AppUtils;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

/**
 * One class serves several callback interfaces. kind is read only in onActivityResult(); the other methods always
 * cast target to one fixed type.
 */
public final class MultiCallback implements MaterialSpinner.OnItemSelectedListener, androidx.activity.result.ActivityResultCallback, SimpleListener, ImageLoaderCallback, SwipeRefreshLayout.OnRefreshListener, Continuation {
    /**
     * 1 selects the sign-up camera-photo branch in onActivityResult; any other value selects the
     * doubt comments gallery branch.
     */
    public final int kind;
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Hides the OMR test screen's loading layout; setVisibility(View.GONE) is View.GONE.
     */
    @Override
    public final void onEvent() {
        TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) this.target;
        Intrinsics.checkNotNullParameter(testOmrMainActivity, "this$0");
        ActivityTestOmrBinding activityTestOmrBinding = testOmrMainActivity.binding;
        if (activityTestOmrBinding != null) {
            activityTestOmrBinding.loadingLayout.setVisibility(View.GONE);
        } else {
            // Reached when the activity's binding has not been set yet; this throws instead of
            // hiding anything.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Shared by both result branches, so both crop screens show guidelines.
        CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
        switch (this.kind) {
            // Although listed first, default matches every kind except 1.
            default:
                DoubtCommentsFragment doubtCommentsFragment = (DoubtCommentsFragment) this.target;
                // Here the result object is an ActivityResult, and its data intent carries the
                // chosen image Uri.
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                Intrinsics.checkNotNullParameter(doubtCommentsFragment, "this$0");
                Intent intent = result.getData();
                // A result with no intent returns silently; an intent without a Uri shows the
                // failure toast below.
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        com.theartofdev.edmodo.cropper.CropImageOptions cropOptions = new com.theartofdev.edmodo.cropper.CropImageOptions();
                        cropOptions.multiTouchEnabled = true;
                        cropOptions.guidelines = guidelines;
                        Context context = doubtCommentsFragment.requireContext();
                        // validate runs before the options are put into the bundle, so invalid
                        // options stop the launch here.
                        cropOptions.validate();
                        Intent intent2 = new Intent();
                        intent2.setClass(context, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The source Uri and the options travel together inside one bundle under
                        // the bundle extra key, not as separate intent extras.
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                        intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // Started from the fragment, so the crop result with code 203 comes back
                        // to the fragment rather than to its activity.
                        doubtCommentsFragment.startActivityForResult(intent2, 203);
                        return;
                    }
                    Toast.makeText(doubtCommentsFragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 1:
                SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = (SignUpWithDropdownExtraFieldsActivity) this.target;
                // Here the result is a Boolean success flag; a null value fails checkNotNull
                // below.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(signUpWithDropdownExtraFieldsActivity, "this$0");
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    // The path must have been set before the capture was launched; if it was not,
                    // this throws instead of cropping.
                    String photoPath = signUpWithDropdownExtraFieldsActivity.takePhotoPath;
                    if (photoPath == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    Uri uri = Uri.fromFile(new File(photoPath));
                    Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
                    com.theartofdev.edmodo.cropper.CropImageOptions cropOptions2 = new com.theartofdev.edmodo.cropper.CropImageOptions();
                    cropOptions2.multiTouchEnabled = true;
                    cropOptions2.guidelines = guidelines;
                    cropOptions2.validate();
                    cropOptions2.validate();
                    Intent intent3 = new Intent();
                    intent3.setClass(signUpWithDropdownExtraFieldsActivity, CropImageActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                    bundle2.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions2);
                    intent3.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle2);
                    signUpWithDropdownExtraFieldsActivity.startActivityForResult(intent3, 203);
                    return;
                }
                // A false flag means no photo to crop, so only a toast is shown.
                Toast.makeText(signUpWithDropdownExtraFieldsActivity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public final void onRefresh() {
        FreeTestSeriesFragment freeTestSeriesFragment = (FreeTestSeriesFragment) this.target;
        // Passes the fragment as the receiver of the fetch result; viewModel is used without a
        // null check.
        freeTestSeriesFragment.viewModel.fetchFreeTestSeries(freeTestSeriesFragment);
    }

    @Override
    public final void loadImage(ImageView imageView, String str) {
        AdminUserChatFragment adminUserChatFragment = (AdminUserChatFragment) this.target;
        Intrinsics.checkNotNullParameter(adminUserChatFragment, "this$0");
        // A null or empty url skips loading, so the image view keeps whatever it showed before.
        if (!AppUtils.isNullOrEmpty(str)) {
            // DiskCacheStrategy.ALL caches both the original download and the transformed image on
            // disk.
            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(adminUserChatFragment).load(str).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            Intrinsics.checkNotNull(imageView);
            requestBuilder.into(imageView);
        }
    }

    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int i, long j, Object obj) {
        // The chosen label obj is unused; the quality is looked up by position i in
        // videoQualities.
        NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.target;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
        ArrayList videoQualities = newStreamingActivity.videoQualities;
        if (videoQualities == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoQualities");
            throw null;
        }
        // Only the exact label "Low Quality" plays url; every other label plays url2, and each url
        // must be set or this throws.
        if (Intrinsics.areEqual(videoQualities.get(i), "Low Quality")) {
            String str2 = newStreamingActivity.url;
            if (str2 != null) {
                newStreamingActivity.playVideo(str2, true);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
        }
        String str3 = newStreamingActivity.url2;
        if (str3 != null) {
            newStreamingActivity.playVideo(str3, true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("url2");
            throw null;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        // trySet calls leave an already completed source unchanged. A task that failed without an
        // exception, such as a cancelled one, leaves the source pending.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
        }
        // The continuation's own result is always null; callers read the outcome from the
        // completion source.
        return null;
    }
}
