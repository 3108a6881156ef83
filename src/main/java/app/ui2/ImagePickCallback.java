/*
 * Serves two different host fragments through one callback object, casting the stored fragment to
 * whichever type the invoked method expects. As an activity-result callback it reads the picked
 * image's URI and decodes it to a bitmap. It then recompresses the bitmap with the host's
 * imageQuality, saves it as a new URI and launches the crop screen on it with request code 203. As
 * an image loader it hands non-empty URLs to Glide. Calling a method on the wrong host type fails
 * with ClassCastException.
 */
package app.ui2;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.callback.ImageLoaderCallback;
import app.util.AppUtils;

public final class ImagePickCallback implements ImageLoaderCallback, ActivityResultCallback {

    /**
     * Must be a CameraFragment when onActivityResult runs and a BroadcastFragment when loadImage
     * runs, since each method casts it.
     */
    public final BaseFragment hostFragment;

    public ImagePickCallback(BaseFragment baseFragment) {
        this.hostFragment = baseFragment;
    }

    // from InstantDoubtsFragment
    @Override
    public final void onActivityResult(Object obj) {
        try {
            androidx.activity.result.ActivityResult it = (androidx.activity.result.ActivityResult) obj;
            CameraFragment instantDoubtsFragment = (CameraFragment) hostFragment;
            CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;

            // A result with no Intent does nothing at all; the toast below appears only when an
            // Intent arrives without a URI.
            if (it.getData() != null) {
                Intent data = it.getData();
                // Kept on the host so that the catch branch below can still crop the original
                // picked image.
                instantDoubtsFragment.cameraImageUri = data.getData();
                if (instantDoubtsFragment.cameraImageUri != null) {
                    ContentResolver contentResolver = instantDoubtsFragment.requireActivity().getContentResolver();
                    Uri selectedImageUri = instantDoubtsFragment.cameraImageUri;
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImageUri);
                    // Only the pair's second element, the recompressed bitmap, is read here; the
                    // first element is unused.
                    kotlin.Pair result = CameraFragment.compressToBase64(instantDoubtsFragment, bitmap, instantDoubtsFragment.imageQuality);
                    try {
                        // If saving the recompressed bitmap throws, the catch branch crops the
                        // original picked URI instead, with identical options.
                        selectedImageUri = instantDoubtsFragment.saveBitmapAsUri((Bitmap) result.getSecond());
                        CropImageOptions options = new CropImageOptions();
                        options.multiTouchEnabled = true;
                        options.guidelines = guidelines;
                        androidx.fragment.app.FragmentActivity activity = instantDoubtsFragment.requireActivity();
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(activity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", selectedImageUri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // The crop result is delivered to the host fragment's result handling
                        // under request code 203.
                        instantDoubtsFragment.startActivityForResult(intent, 203);
                    } catch (Exception e) {
                        selectedImageUri = instantDoubtsFragment.cameraImageUri;
                        CropImageOptions options = new CropImageOptions();
                        options.multiTouchEnabled = true;
                        options.guidelines = guidelines;
                        androidx.fragment.app.FragmentActivity activity = instantDoubtsFragment.requireActivity();
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(activity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", selectedImageUri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        instantDoubtsFragment.startActivityForResult(intent, 203);
                    }
                } else {
                    Toast.makeText(instantDoubtsFragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from decoding the bitmap, propagates to
            // the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // from BroadcastFragment
    @Override
    public void loadImage(ImageView imageView, String imageUrl) {
        BroadcastFragment broadcastFragment = (BroadcastFragment) hostFragment;

        // Null or empty URLs leave the ImageView as it is, so any image it already shows stays.
        if (!AppUtils.isNullOrEmpty(imageUrl)) {
            Glide.with(broadcastFragment).load(imageUrl).into(imageView);
        }
    }

    // Rethrows checked exceptions (such as the IOException of getBitmap) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
