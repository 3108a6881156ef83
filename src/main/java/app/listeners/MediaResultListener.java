/*
 * Handles two kinds of activity results and three kinds of pull-to-refresh, selected by kind and
 * applied to target. For an audio pick (kind 0) it checks the file size through the content
 * resolver, rejects files over 5 MB, shows the file name and stores the URI. For a photo result
 * (any other kind) it compresses the image, saves it and opens the crop screen. onRefresh reloads
 * data for a course list, a free course list or a quiz test series fragment. Checked exceptions
 * from the result path are rethrown unchecked.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FormBinding;
import app.ui2.CourseListFragment;
import app.fragments.FreeCourseListFragment;
import app.ui2.LiveDoubtsFragment;
import app.ui2.QuizTestSeriesFragment;
import kotlin.Pair;

import com.appx.core.activity.AddDoubtActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class MediaResultListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * In onActivityResult, 0 means the audio pick and any other value means the photo crop. In
     * onRefresh, 1 and 2 pick the course lists and any other value picks the quiz test series.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onActivityResult(Object obj) {
        try {
            switch (kind) {
                case 0: {
                    AddDoubtActivity addDoubtActivity = (AddDoubtActivity) this.target;
                    ActivityResult activityResult = (ActivityResult) obj;
                    Intent intent = activityResult.getData();
                    // A cancelled pick with no data intent does nothing. One with an intent but no
                    // URI shows a failure toast.
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            String displayName = null;
                            Cursor sizeCursor = null;
                            String size;
                            try {
                                // Only the _size column is requested. The cursor is closed on the
                                // error path before rethrowing, and on the normal path just after
                                // the read.
                                String[] projection = {"_size"};
                                sizeCursor = addDoubtActivity.getContentResolver().query(data, projection, null, null, null);
                                int sizeColumn = sizeCursor.getColumnIndexOrThrow("_size");
                                // The size is read as text from the first row.
                                sizeCursor.moveToFirst();
                                size = sizeCursor.getString(sizeColumn);
                            } catch (Throwable e) {
                                if (sizeCursor != null) {
                                    sizeCursor.close();
                                }
                                throw e;
                            }
                            sizeCursor.close();
                            // A null size is rejected along with large files. 5242880 is 5 × 1024
                            // × 1024 bytes, so "6000000" is refused while "5242880" passes. A
                            // non-numeric size makes parseLong throw.
                            if (size == null || Long.parseLong(size) > 5242880) {
                                Toast.makeText(addDoubtActivity, "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            FormBinding formBinding = addDoubtActivity.binding;
                            formBinding.firstLayout.setVisibility(View.VISIBLE);
                            FormBinding formBinding2 = addDoubtActivity.binding;
                            TextView label = formBinding2.label;
                            // A second query over all columns supplies _display_name for the
                            // label. Each step checks for a null cursor, and in that case the
                            // label is set to null.
                            Cursor nameCursor = addDoubtActivity.getContentResolver().query(data, null, null, null, null);
                            if (nameCursor != null) {
                                nameCursor.moveToFirst();
                            }
                            if (nameCursor != null) {
                                displayName = nameCursor.getString(nameCursor.getColumnIndex("_display_name"));
                            }
                            if (nameCursor != null) {
                                nameCursor.close();
                            }
                            label.setText(displayName);
                            // The URI is kept only after both checks pass, so a rejected file
                            // leaves audioUri as it was.
                            addDoubtActivity.audioUri = data;
                            return;
                        }
                        Toast.makeText(addDoubtActivity, "Failed to get the audio", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                default: {
                    LiveDoubtsFragment liveDoubtsFragment = (LiveDoubtsFragment) this.target;
                    ActivityResult activityResult2 = (ActivityResult) obj;
                    // The same options, with multi-touch on and guidelines always shown, are used
                    // for both crop attempts.
                    CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                    Intent intent2 = activityResult2.getData();
                    if (intent2 != null) {
                        liveDoubtsFragment.cameraImageUri = intent2.getData();
                        if (liveDoubtsFragment.cameraImageUri != null) {
                            // getBitmap can throw a checked IOException. It sits outside the inner
                            // try, so it reaches the outer catch and is rethrown.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(liveDoubtsFragment.requireActivity().getContentResolver(), liveDoubtsFragment.cameraImageUri);
                            LiveDoubtsFragment liveDoubtsFragment2 = liveDoubtsFragment;
                            // compressImage returns a pair. Only its second element, the bitmap,
                            // is saved to the gallery and cropped.
                            Pair compressImage = LiveDoubtsFragment.compressImage(liveDoubtsFragment2, bitmap, liveDoubtsFragment.compressionQuality);
                            try {
                                Uri saveBitmapToGallery = liveDoubtsFragment2.saveBitmapToGallery((Bitmap) compressImage.getSecond());
                                CropImageOptions cropImageOptions = new CropImageOptions();
                                cropImageOptions.multiTouchEnabled = true;
                                cropImageOptions.guidelines = guidelines;
                                FragmentActivity requireActivity = liveDoubtsFragment2.requireActivity();
                                // The crop screen reads its source URI and options from a bundle
                                // stored under CROP_IMAGE_EXTRA_BUNDLE. Its result returns to the
                                // fragment with request code 203.
                                cropImageOptions.validate();
                                Intent intent3 = new Intent();
                                intent3.setClass(requireActivity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", saveBitmapToGallery);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                                intent3.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                liveDoubtsFragment2.startActivityForResult(intent3, 203);
                            } catch (Exception e) {
                                Uri uri = liveDoubtsFragment.cameraImageUri;
                                CropImageOptions cropImageOptions2 = new CropImageOptions();
                                cropImageOptions2.multiTouchEnabled = true;
                                cropImageOptions2.guidelines = guidelines;
                                FragmentActivity requireActivity2 = liveDoubtsFragment2.requireActivity();
                                cropImageOptions2.validate();
                                Intent intent4 = new Intent();
                                intent4.setClass(requireActivity2, CropImageActivity.class);
                                Bundle bundle2 = new Bundle();
                                bundle2.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                                bundle2.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions2);
                                intent4.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle2);
                                liveDoubtsFragment2.startActivityForResult(intent4, 203);
                            }
                            return;
                        }
                        Toast.makeText(liveDoubtsFragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onActivityResult without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onRefresh() {
        // Each refresh reruns the target's view-model fetch with the fragment's current filter or
        // exam id.
        switch (kind) {
            case 1: {
                CourseListFragment courseListFragment = (CourseListFragment) this.target;
                courseListFragment.viewModel.fetchFilteredCourses(courseListFragment.listFragment, courseListFragment.filter);
                return;
            }
            case 2: {
                FreeCourseListFragment freeCourseListFragment = (FreeCourseListFragment) this.target;
                freeCourseListFragment.viewModel.fetchFreeCourseList(freeCourseListFragment.examId);
                return;
            }
            default: {
                QuizTestSeriesFragment quizTestSeriesFragment = (QuizTestSeriesFragment) this.target;
                quizTestSeriesFragment.viewModel.fetchQuizTestSeries(quizTestSeriesFragment);
                return;
            }
        }
    }

    /**
     * The caller passes kind together with a target of the type that kind's branch casts to.
     */
    public MediaResultListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows checked exceptions (such as those from getBitmap) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
