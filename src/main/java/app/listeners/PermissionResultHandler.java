/*
 * Serves three callback interfaces from one type code and one target object. As an activity-result
 * callback, code 1 answers a storage request for a chat screen, code 2 crops a freshly taken
 * sign-up photo, and any other code handles a storage answer in CameraFragment. As a refresh
 * listener, code 3 reloads a blog list and any other code restarts a folder course list from
 * offset 0. The record-permission check ignores the code and always targets AdminUserChatActivity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.qumfjx.qqfzms.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.Objects;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;

import com.devlomi.record_view.RecordPermissionHandler;
import app.ui.CourseAdapter3;
import app.ui.CourseListAdapter4;
import app.ui.CourseListFragment;
import app.ui2.BlogFragment;
import app.ui2.FolderCourseFragment;
import app.ui2.CameraFragment;
import app.util.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements RecordPermissionHandler, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    // Selects which callback this instance serves
    public final int type;
    /**
     * Cast to a different type in each branch, so the type code and the target's class must be
     * chosen together; a mismatch throws ClassCastException when the callback fires.
     */
    public final Object target;

    public PermissionResultHandler(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.type) {
            case 1:
                FolderCourseChatActivity folderCourseChatActivity = (FolderCourseChatActivity) this.target;
                Boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(folderCourseChatActivity, "this$0");
                // Only a denial is reported; a grant needs no action here.
                if (!granted.booleanValue()) {
                    Toast.makeText(folderCourseChatActivity, Helpers.AppUtils.getResString(R.string.storage_permission_text), Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = (SignUpWithExtraFieldsActivity) this.target;
                Boolean photoTaken = (Boolean) obj;
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                Intrinsics.checkNotNull(photoTaken);
                // A true result means the photo was written to takePhotoPath; false only shows a
                // toast.
                if (photoTaken.booleanValue()) {
                    String photoPath = signUpWithExtraFieldsActivity.takePhotoPath;
                    if (photoPath != null) {
                        Uri fromFile = Uri.fromFile(new File(photoPath));
                        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                        CropImageOptions cropImageOptions = new CropImageOptions();
                        cropImageOptions.multiTouchEnabled = true;
                        cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                        cropImageOptions.validate();
                        cropImageOptions.validate();
                        // The crop screen is launched by hand. The source Uri and the options go
                        // into a bundle under the cropper's extra keys, and the result comes back
                        // to the activity with request code 203.
                        Intent intent = new Intent();
                        intent.setClass(signUpWithExtraFieldsActivity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        signUpWithExtraFieldsActivity.startActivityForResult(intent, 203);
                        return;
                    }
                    // Reached only when takePhotoPath is null, which throws instead of cropping.
                    Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                    throw null;
                }
                Toast.makeText(signUpWithExtraFieldsActivity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
            default:
                CameraFragment instantDoubtsFragment = (CameraFragment) this.target;
                Boolean storageGranted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(instantDoubtsFragment, "this$0");
                // The camera request is issued first, whatever the storage answer, and only when
                // camera access is still missing. The launcher must already be registered, or this
                // throws.
                if (!Helpers.AppUtils.hasCameraPermission(instantDoubtsFragment.requireActivity())) {
                    ActivityResultLauncher launcher = instantDoubtsFragment.cameraPermission;
                    if (launcher != null) {
                        launcher.launch("android.permission.CAMERA");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                }
                // A storage denial is reported after any camera request; a grant needs nothing
                // further here.
                if (!storageGranted.booleanValue()) {
                    Toast.makeText(instantDoubtsFragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        switch (this.type) {
            case 3:
                // Code 3 only asks the blog fragment to reload its list.
                BlogFragment blogFragment = (BlogFragment) this.target;
                blogFragment.loadCaList();
                return;
            default:
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment) this.target;
                Intrinsics.checkNotNullParameter(folderCourseFragment, "this$0");
                // Offset goes back to 0 and the visible adapter is emptied before fetching, so the
                // reload starts from an empty list.
                folderCourseFragment.offset = 0;
                // Grid wins over the new UI. With both isGridLayout and isNewUI true, only
                // gridCourseAdapter is cleared; with both false, courseAdapter is.
                if (folderCourseFragment.isGridLayout) {
                    CourseListAdapter4 courseListAdapter4 = folderCourseFragment.gridCourseAdapter;
                    if (courseListAdapter4 != null) {
                        courseListAdapter4.items.clear();
                        courseListAdapter4.notifyDataSetChanged();
                    } else {
                        // Each adapter must be created before a refresh can run, and an unset one
                        // throws here.
                        Intrinsics.throwUninitializedPropertyAccessException("gridCourseAdapter");
                        throw null;
                    }
                } else if (folderCourseFragment.isNewUI) {
                    CourseListFragment courseListFragment = folderCourseFragment.newUICourseAdapter;
                    if (courseListFragment != null) {
                        courseListFragment.items.clear();
                        courseListFragment.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter");
                        throw null;
                    }
                } else {
                    CourseAdapter3 courseAdapter3 = folderCourseFragment.courseAdapter;
                    if (courseAdapter3 != null) {
                        courseAdapter3.items.clear();
                        courseAdapter3.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                        throw null;
                    }
                }
                FolderCourseViewModel folderCourseViewModel = folderCourseFragment.folderCourseViewModel;
                if (folderCourseViewModel != null) {
                    // The fetch restarts at offset 0, with the fragment passed to the view model.
                    folderCourseViewModel.getFolderCourses(folderCourseFragment, 0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
        }
    }

    /**
     * Returns true only when RECORD_AUDIO is already granted. Otherwise it asks for the permission
     * with request code 0 and returns false at once, because the request is answered later. A call
     * made after the user grants returns true.
     */
    @Override // app.recorder.RecordPermissionCheck
    public boolean isPermissionGranted() {
        AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.target;
        Objects.requireNonNull(adminUserChatActivity);
        boolean granted = false;
        if (ContextCompat.checkSelfPermission(adminUserChatActivity, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            granted = true;
        }
        if (granted) {
            return true;
        }
        ActivityCompat.requestPermissions(adminUserChatActivity, new String[]{"android.permission.RECORD_AUDIO"}, 0);
        return false;
    }
}
