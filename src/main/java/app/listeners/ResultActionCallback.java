package app.listeners;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import app.ui2.VideoDoubtFragment;

/**
 * Results of VideoDoubtFragment's image sources. Kind 5 is a picture chosen from the gallery (an
 * ActivityResult); any other kind is the camera's answer (a Boolean) for the photo written to
 * currentPhotoPath. Either image goes to the cropper, whose result the fragment handles (203).
 */
public final class ResultActionCallback implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public ResultActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        VideoDoubtFragment fragment = (VideoDoubtFragment) this.target;
        Uri source = null;
        if (kind == 5) {
            ActivityResult activityResult = (ActivityResult) result;
            if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
                source = activityResult.getData().getData();
            }
        } else if (Boolean.TRUE.equals(result) && fragment.currentPhotoPath != null) {
            source = Uri.fromFile(new File(fragment.currentPhotoPath));
        }
        if (source == null) {
            Toast.makeText(fragment.requireContext(), "No image selected", Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.selectedImageUri = source;
        fragment.startActivityForResult(CropImage.activity(source)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .getIntent(fragment.requireContext()), CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
}
