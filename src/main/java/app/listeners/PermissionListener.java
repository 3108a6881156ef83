/*
 * Handles permission checks and activity results for the chat and sign-up screens. As a
 * record-permission handler, it checks record-audio permission on the chat activity and requests
 * it if missing. As a result callback, it either passes a picked photo on to the image cropper or
 * warns when camera permission is refused.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui2.CameraFragment;

import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * isPermissionGranted() ignores `kind` and always casts the target to FolderCourseChatActivity. In onActivityResult,
 * kind 1 starts the crop step and any other kind handles a camera-permission result.
 */
public final class PermissionListener implements com.devlomi.record_view.RecordPermissionHandler, ActivityResultCallback {
    public final int kind;
    public final Object target;

    public PermissionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean isPermissionGranted() {
        FolderCourseChatActivity target = (FolderCourseChatActivity) this.target;
        Intrinsics.checkNotNullParameter(target, "this$0");
        // When the permission is missing, isPermissionGranted() asks for it
        // and returns false. The answer arrives later in the activity's onRequestPermissionsResult
        // with request code 0, so the caller must try again.
        boolean hasPermission = ContextCompat.checkSelfPermission(target, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            ActivityCompat.requestPermissions(target, new String[]{"android.permission.RECORD_AUDIO"}, 0);
            hasPermission = false;
        }
        return hasPermission;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 1: {
                Activity activity = (SignUpWithExtraFieldsActivity) this.target;
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null result intent ends the handler with no message; only a returned intent
                // that carries no URI shows the failure toast.
                Intent resultIntent = activityResult.getData();
                if (resultIntent != null) {
                    Uri data = resultIntent.getData();
                    if (data != null) {
                        // The crop screen is set up for multi-touch with guidelines always on, and
                        // validate() checks the options before they are sent.
                        CropImageOptions options = new CropImageOptions();
                        options.multiTouchEnabled = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        options.validate();
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(activity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // The cropped result comes back through the sign-up activity's
                        // onActivityResult with request code 203.
                        activity.startActivityForResult(intent, 203);
                    } else {
                        Toast.makeText(activity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }

            default: {
                CameraFragment target = (CameraFragment) this.target;
                Boolean granted = (Boolean) result;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // A granted camera permission needs no action here. A denial only shows the toast,
                // and the request is not repeated.
                if (!granted) {
                    Toast.makeText(target.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
