/*
 * Handles an image-pick result for UploadImageActivity. It stores the picked Uri on the activity,
 * loads it as a bitmap, and scales and compresses it through the activity's helpers. It then opens
 * the crop screen on the compressed copy with request code 203. If turning the compressed copy
 * into a Uri or launching fails, the crop screen opens on the originally picked Uri instead.
 * Failures while loading, scaling or compressing the bitmap are rethrown unchecked, so they leave
 * the callback rather than reaching the user as a message.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.appx.core.activity.UploadImageActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import tuple.ValuePair;

public final class ImagePickResultHandler implements ActivityResultCallback {

    private final Object owner;

    public ImagePickResultHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object obj) {
        try {
            UploadImageActivity uploadImageActivity = (UploadImageActivity) owner;
            ActivityResult activityResult = (ActivityResult) obj;
            CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
            // A result with no Intent returns silently. An Intent with no Uri leads to the failure
            // toast.
            Intent intent = activityResult.getData();
            if (intent != null) {
                // imageUri is written on the activity before any decoding, so the fallback branch
                // can reread it.
                uploadImageActivity.imageUri = intent.getData();
                if (uploadImageActivity.imageUri != null) {
                    ContentResolver contentResolver = uploadImageActivity.getContentResolver();
                    Uri uri = uploadImageActivity.imageUri;
                    // getBitmap, scaleBitmap and compressBitmap run outside the inner try. Their
                    // failures reach the outer catch and are rethrown instead of falling back.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                    Bitmap scaledBitmap = uploadImageActivity.scaleBitmap(bitmap);
                    ValuePair compressed = UploadImageActivity.compressBitmap(uploadImageActivity, scaledBitmap, uploadImageActivity.quality);
                    try {
                        // The compressed bitmap is the second element of the pair that
                        // compressBitmap returns.
                        Uri sourceUri = uploadImageActivity.getImageUri((Bitmap) compressed.second);
                        // Cropping uses multi-touch with guidelines always on, and the options are
                        // validated before being parcelled.
                        CropImageOptions cropImageOptions = new CropImageOptions();
                        cropImageOptions.multiTouchEnabled = true;
                        cropImageOptions.guidelines = guidelines;
                        cropImageOptions.validate();
                        cropImageOptions.validate();
                        Intent intent2 = new Intent();
                        intent2.setClass(uploadImageActivity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The source and the options travel inside one bundle stored under
                        // CROP_IMAGE_EXTRA_BUNDLE.
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", sourceUri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                        intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // The crop result comes back to the activity's onActivityResult under
                        // request code 203.
                        uploadImageActivity.startActivityForResult(intent2, 203);
                        return;
                    } catch (Exception unused) {
                        // Fall back to cropping the originally picked image.
                        Uri uri2 = uploadImageActivity.imageUri;
                        CropImageOptions cropImageOptions2 = new CropImageOptions();
                        cropImageOptions2.multiTouchEnabled = true;
                        cropImageOptions2.guidelines = guidelines;
                        cropImageOptions2.validate();
                        cropImageOptions2.validate();
                        Intent intent3 = new Intent();
                        intent3.setClass(uploadImageActivity, CropImageActivity.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri2);
                        bundle2.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions2);
                        intent3.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle2);
                        uploadImageActivity.startActivityForResult(intent3, 203);
                        return;
                    }
                }
                Toast.makeText(uploadImageActivity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable throwable) {
            // The original throwable, checked or not, leaves the callback without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as IOException from getBitmap) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
