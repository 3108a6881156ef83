/*
 * Serves as several unrelated callbacks for screens and libraries, each working on a target object
 * given at construction. onActivityResult uses kind to choose how it casts the target and the
 * result: a storage-permission result on a dashboard, a picked image sent on to cropping, or a
 * camera-permission result on a comments fragment. The other callbacks ignore kind and each cast
 * the target to one fixed type: a swipe-to-refresh reload, PDF load success and failure, and
 * encoding a session event to bytes. A target of the wrong type for the called method fails with
 * ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.DoubtCommentsFragment;
import app.util.AppUtils;

import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.model.DynamicLinkModel;
import com.google.android.datatransport.Transformer;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;
import com.qumfjx.qqfzms.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.nio.charset.Charset;
import java.util.Objects;

public final class CallbackDispatcher4 implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener, com.github.barteksc.pdfviewer.listener.OnErrorListener, Transformer {
    /**
     * Read only by onActivityResult; 0 and 2 have their own branches and any other value takes the
     * camera-permission branch.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0: {
                DashboardActivity baseActivity = (DashboardActivity) this.target;
                Boolean bool = (Boolean) obj;
                Objects.requireNonNull(baseActivity);
                // When granted, a link is generated only if the dashboard already holds a dynamic
                // link model; when denied, a toast says storage permission is required.
                if (bool) {
                    DynamicLinkModel dynamicLinkModel = baseActivity.dynamicLinkModel;
                    if (dynamicLinkModel != null) {
                        baseActivity.dynamicLinkViewModel.generateDynamicLink(baseActivity, dynamicLinkModel);
                    }
                } else {
                    Toast.makeText(baseActivity, AppUtils.getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
    SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = (SignUpWithDropdownExtraFieldsActivity) this.target;
            ActivityResult result = (ActivityResult) obj;
            // A result with no data intent, such as a cancelled pick, does nothing; an intent
            // without a Uri shows a failure toast.
            Intent intent = result.getData();
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    // The source Uri and the options travel together in one nested Bundle, and the
                    // crop result returns to the activity's onActivityResult under request code
                    // 203.
                    CropImageOptions cropImageOptions = new CropImageOptions();
                    cropImageOptions.multiTouchEnabled = true;
                    cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                    cropImageOptions.validate();
                    cropImageOptions.validate();
                    Intent cropIntent = new Intent();
                    cropIntent.setClass(signUpWithDropdownExtraFieldsActivity, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                    cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    signUpWithDropdownExtraFieldsActivity.startActivityForResult(cropIntent, 203);
                } else {
                    Toast.makeText(signUpWithDropdownExtraFieldsActivity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                }
            }
            return ;
            }
            default: {
            DoubtCommentsFragment doubtCommentsFragment = (DoubtCommentsFragment) this.target;
            Boolean isGranted = (Boolean) obj;
            // Only a refusal is acted on; a granted permission shows nothing here.
            if (!isGranted.booleanValue()) {
                Toast.makeText(doubtCommentsFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
            }
            return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        PaidCourseRecordActivity paidCourseRecordActivity = (PaidCourseRecordActivity) target;
        // Reloads the recorded list for the activity's current course, folder, subject and topic
        // ids, passing the activity itself as the last argument.
        paidCourseRecordActivity.viewModel.getAllRecorded(paidCourseRecordActivity.courseId, paidCourseRecordActivity.folderId, paidCourseRecordActivity.subjectId, paidCourseRecordActivity.topicId, paidCourseRecordActivity);
    }

    @Override
    public final void loadComplete(int nbPages) {
        StreamingActivity streamingActivity = (StreamingActivity) target;
        // The loading view is hidden and the content and controls are shown.
        streamingActivity.binding.statusLayout.loadingView.setVisibility(View.GONE);
        streamingActivity.binding.statusLayout.contentView.setVisibility(View.VISIBLE);
        streamingActivity.binding.statusLayout.controlsView.setVisibility(View.VISIBLE);

    }

    @Override
    public final Object apply(Object obj) {
        EventGDTLogger target = (EventGDTLogger) this.target;
        SessionEvent sessionEvent = (SessionEvent) obj;
        Objects.requireNonNull(target);
        // The encoder held by SessionEvents turns the event into a String; the EventGDTLogger
        // target is only null-checked and takes no part.
        String encoded = SessionEvents.INSTANCE.getSESSION_EVENT_ENCODER$com_google_firebase_firebase_sessions().encode(sessionEvent);
        Charset charset = kotlin.text.Charsets.UTF_8;
        // The encoded event is returned as bytes in the charset held by kotlin.text.Charsets.UTF_8.
        byte[] bytes = encoded.getBytes(charset);
        return bytes;
    }

    @Override
    public final void onError(Throwable e) {
        TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) target;

                // On a failed PDF load the progress bar is hidden and a long snackbar on the root
                // layout shows the invalid-URL text; the exception itself is only logged.
                testOmrMainActivity.binding.progressBar.setVisibility(View.GONE);
        Snackbar.make(testOmrMainActivity.binding.rootLayout, testOmrMainActivity.getResources().getString(R.string.invalid_url), Snackbar.LENGTH_LONG).show();
        app.logging.Logger2.debug("PDF LOAD ERROR : %s", e.toString());
    }

}
