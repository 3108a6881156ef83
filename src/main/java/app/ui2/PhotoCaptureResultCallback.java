/*
 * Handles the result of a take-photo request for CameraFragment. On success it decodes the
 * captured file, compresses it, saves the compressed bitmap as a URI and opens the crop screen on
 * that URI. If saving or launching throws, it opens the crop screen on the original file instead.
 * A failed capture or an empty path ends with a toast, and crop results return to the fragment
 * under request code 203.
 */
package app.ui2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import java.io.File;

import app.logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoCaptureResultCallback implements ActivityResultCallback {
    public final CameraFragment fragment;

    public PhotoCaptureResultCallback(CameraFragment instantDoubtsFragment) {
        this.fragment = instantDoubtsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result is a Boolean success flag; a null flag throws at checkNotNull rather than
        // counting as a failure.
        Boolean bool = (Boolean) obj;
        CameraFragment instantDoubtsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(instantDoubtsFragment, "this$0");
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            // imageBase64 holds the captured photo's file path here, as decodeFile shows. An unset
            // value throws; an empty one falls through to the failure toast.
            String str = instantDoubtsFragment.imageBase64;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                throw null;
            }
            if (str.length() > 0) {
                String str2 = instantDoubtsFragment.imageBase64;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                    throw null;
                }
                Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(str2);
                // If the file cannot be decoded, this throws before the try, so neither the
                // fallback nor the toast runs.
                Intrinsics.checkNotNullExpressionValue(bitmapDecodeFile, "decodeFile(...)");
                // Compressed with the fragment's imageQuality; only the Bitmap in the pair's
                // second slot is used here.
                kotlin.Pair compressedResult = CameraFragment.compressToBase64(instantDoubtsFragment, bitmapDecodeFile, instantDoubtsFragment.imageQuality);
                try {
                    Uri uriSaveBitmapAsUri = instantDoubtsFragment.saveBitmapAsUri((Bitmap) compressedResult.getSecond());
                    // Multi-touch and guidelines are set first, and the options are validated only
                    // after both are applied.
                    CropImageOptions cropImageOptions = new CropImageOptions();
                    cropImageOptions.multiTouchEnabled = true;
                    cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                    FragmentActivity activity = instantDoubtsFragment.requireActivity();
                    cropImageOptions.validate();
                    // The crop intent is built by hand: the source URI and the options go into an
                    // inner bundle under the library's extra keys, and that bundle goes into the
                    // intent.
                    Intent intent = new Intent();
                    intent.setClass(activity, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uriSaveBitmapAsUri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    instantDoubtsFragment.startActivityForResult(intent, 203);
                    return;
                } catch (Exception unused) {
                    // Falls back to cropping the original photo file.
                    String str3 = instantDoubtsFragment.imageBase64;
                    if (str3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    // The original capture file becomes the crop source with the same options, so
                    // a failure while saving the compressed copy still leads to cropping.
                    Uri uriFromFile = Uri.fromFile(new File(str3));
                    Intrinsics.checkNotNullExpressionValue(uriFromFile, "fromFile(this)");
                    CropImageOptions cropImageOptions2 = new CropImageOptions();
                    cropImageOptions2.multiTouchEnabled = true;
                    cropImageOptions2.guidelines = CropImageView.Guidelines.ON;
                    FragmentActivity activity2 = instantDoubtsFragment.requireActivity();
                    cropImageOptions2.validate();
                    Intent intent2 = new Intent();
                    intent2.setClass(activity2, CropImageActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uriFromFile);
                    bundle2.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions2);
                    intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle2);
                    instantDoubtsFragment.startActivityForResult(intent2, 203);
                    // Logged only after the fallback crop screen has been launched.
                    AppLogger.log("Empty Input Stream");
                    return;
                }
            }
        }
        // Reached when the capture reports false or the path is empty, since both crop paths
        // return before this line.
        Toast.makeText(instantDoubtsFragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
    }
}
