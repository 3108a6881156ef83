/*
 * Acts both as an activity-result callback and as a pull-to-refresh listener. The kind value means
 * different things in the two roles. For results, kind 0 sends an image picked on a doubt screen
 * to the cropper, and any other kind sends a photo taken on a live doubts screen to the cropper.
 * For refresh, kind 1 reloads the course list and any other kind reloads PDF notes. In both image
 * flows the crop screen is started with request code 203, so its result returns to the owner with
 * that code.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AddDoubtActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import app.ui2.LiveDoubtsFragment;
import app.ui2.CourseListFragment;
import app.ui2.PDFNotesFragment;
import app.ui.PdfNotesAdapter;
import app.logging.Logger2;
import kotlin.Pair;

public final class ResultRefreshCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    /**
     * Its runtime type must match what kind selects in whichever callback fires, or the cast
     * throws ClassCastException.
     */
    public final Object owner;

    public ResultRefreshCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
        switch (this.kind) {
            case 0:
                AddDoubtActivity addDoubtActivity = (AddDoubtActivity) this.owner;
                ActivityResult activityResult = (ActivityResult) obj;
                int i = AddDoubtActivity.IMAGE_PICK_REQUEST;
                Intent intent = activityResult.getData();
                // A null result intent, such as a cancelled pick, ends here silently. A result
                // intent without a Uri shows the failure toast instead.
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        // The options turn on multi-touch and always-visible guidelines, and
                        // validate() is called before the options are packed into the bundle.
                        CropImageOptions cropImageOptions = new CropImageOptions();
                        cropImageOptions.multiTouchEnabled = true;
                        cropImageOptions.guidelines = guidelines;
                        cropImageOptions.validate();
                        cropImageOptions.validate();
                        Intent intent2 = new Intent();
                        intent2.setClass(addDoubtActivity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The cropper reads the source Uri and the options from a nested bundle
                        // under CROP_IMAGE_EXTRA_BUNDLE. The keys must match what
                        // CropImageActivity expects.
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                        intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        addDoubtActivity.startActivityForResult(intent2, 203);
                        return;
                    }
                    Toast.makeText(addDoubtActivity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                LiveDoubtsFragment liveDoubtsFragment = (LiveDoubtsFragment) this.owner;
                Boolean bool = (Boolean) obj;
                // A false result or an empty takePhotoPath both count as failure. Only the toast
                // runs, and no crop screen opens.
                if (!bool.booleanValue() || !(liveDoubtsFragment.takePhotoPath.length() > 0)) {
                    Toast.makeText(liveDoubtsFragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                String str = liveDoubtsFragment.takePhotoPath;
                Logger2.log("Take Photo - " + str);
                Bitmap decodeFile = BitmapFactory.decodeFile(str);
                // The photo is compressed at the fragment's quality setting. Its bitmap, pair.getSecond(),
                // is saved to the gallery, and that saved Uri goes to the cropper.
                Pair pair = LiveDoubtsFragment.compressImage(liveDoubtsFragment, decodeFile, liveDoubtsFragment.compressionQuality);
                try {
                    Uri saveBitmapToGallery = liveDoubtsFragment.saveBitmapToGallery((Bitmap) pair.getSecond());
                    CropImageOptions cropImageOptions2 = new CropImageOptions();
                    cropImageOptions2.multiTouchEnabled = true;
                    cropImageOptions2.guidelines = guidelines;
                    FragmentActivity activity = liveDoubtsFragment.requireActivity();
                    cropImageOptions2.validate();
                    Intent intent3 = new Intent();
                    intent3.setClass(activity, CropImageActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("CROP_IMAGE_EXTRA_SOURCE", saveBitmapToGallery);
                    bundle2.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions2);
                    intent3.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle2);
                    liveDoubtsFragment.startActivityForResult(intent3, 203);
                    return;
                } catch (Exception unused) {
                    String str2 = liveDoubtsFragment.takePhotoPath;
                    Uri fromFile = Uri.fromFile(new File(str2));
                    CropImageOptions cropImageOptions3 = new CropImageOptions();
                    cropImageOptions3.multiTouchEnabled = true;
                    cropImageOptions3.guidelines = guidelines;
                    FragmentActivity activity2 = liveDoubtsFragment.requireActivity();
                    cropImageOptions3.validate();
                    Intent intent4 = new Intent();
                    intent4.setClass(activity2, CropImageActivity.class);
                    Bundle bundle3 = new Bundle();
                    bundle3.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                    bundle3.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions3);
                    intent4.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle3);
                    liveDoubtsFragment.startActivityForResult(intent4, 203);
                    Logger2.log("Empty Input Stream");
                    return;
                }
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Only kind 1 refreshes the course list. Every other kind, 0 included, treats owner as a
        // PDFNotesFragment.
        switch (this.kind) {
            case 1:
                CourseListFragment courseListFragment = (CourseListFragment) this.owner;
                courseListFragment.viewModel.fetchAllCourses(courseListFragment.listFragment);
                return;
            default:
                PDFNotesFragment pdfNotesFragment = (PDFNotesFragment) this.owner;
                PdfNotesAdapter pdfNotesAdapter = pdfNotesFragment.adapter;
                // The count is read before the list is cleared, so the removal notice covers the
                // rows that were shown. For example, 5 items gives notifyItemRangeRemoved(0, 5).
                int itemCount = pdfNotesAdapter.getItemCount();
                pdfNotesAdapter.items.clear();
                pdfNotesAdapter.notifyItemRangeRemoved(0, itemCount);
                // The notes are fetched again for the same courseId, with 0 as the third argument.
                pdfNotesFragment.viewModel.getPDFNotesDynamicList(pdfNotesFragment, pdfNotesFragment.courseId, 0);
                return;
        }
    }
}
