/*
 * Lets the user supply a photo for this screen, shows a cropped result in a preview, and keeps
 * that image as Base64 in shared preferences. It also offers JPEG helpers that scale an image down
 * to a pixel budget. onCreateView inflates the layout and builds binding, which onViewCreated and
 * onActivityResult both need. onViewCreated reads the "isPurchased" argument to lock or unlock the
 * look of the screen, registers four result launchers with listener classes that hold this
 * fragment, starts the storage permission request, and wires the buttons. The cropper's result
 * comes back through onActivityResult, which fills the preview and saves the Base64 string.
 */
package app.ui2;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.util.AppUtils;
import com.qumfjx.qqfzms.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;

public final class CameraFragment extends BaseFragment {

    public static final int NO_REQUEST = 0;
    /**
     * Set only in onCreateView; it is null before then, and onViewCreated and onActivityResult
     * dereference it without a check.
     */
    public app.binding.CameraBinding binding;
    public Uri cameraImageUri;
    /**
     * This and the three launchers below are registered anew on each onViewCreated and are null
     * until that first call.
     */
    public androidx.activity.result.ActivityResultLauncher takePicture;
    public androidx.activity.result.ActivityResultLauncher cameraPermission;
    public androidx.activity.result.ActivityResultLauncher readStoragePermission;
    public androidx.activity.result.ActivityResultLauncher galleryLauncher;
    public String imageBase64;

    /**
     * The raw "isPurchased" argument string; isNotPurchased treats only the exact value "0" as not
     * purchased.
     */
    public String isPurchased;

    /**
     * compressToBase64 compares width times height against this value; for example, 1000x600 gives
     * 600000 pixels, which is over the limit, so that image gets scaled.
     */
    public final double maxPixelCount = 300000; // 0.3 megapixels
    /**
     * Used as the JPEG quality by saveBitmapAsUri; compressToBase64 takes its quality from the
     * caller instead.
     */
    public final int imageQuality = 70; // JPEG quality (0-100)

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public CameraFragment() {
    }

    /**
     * Static, but it reads maxPixelCount from the given fragment. It returns the Base64 text of
     * the JPEG bytes together with the bitmap that was actually compressed, either the scaled copy
     * or the original.
     */
    public static kotlin.Pair<String, Bitmap> compressToBase64(CameraFragment cameraFragment, Bitmap bitmap, int quality) {

        try {

            java.io.ByteArrayOutputStream byteArrayOutputStream = new java.io.ByteArrayOutputStream();

            // The product is taken in doubles so that very large dimensions cannot overflow int
            // multiplication.
            double originalPixelCount = (double)bitmap.getWidth() * (double)bitmap.getHeight();
            Bitmap scaledBitmap = null;
            // Scale down so that the pixel count stays within maxPixelCount
            if (originalPixelCount > cameraFragment.maxPixelCount) {
                // Both sides shrink by the same factor, so the pixel count shrinks by its square,
                // hence the square root. For example, 2000x1500 is 3000000 pixels, the ratio is
                // 0.1 and the scale about 0.3162, giving 632x474, which is 299568 pixels; casting
                // to int truncates, so the result stays at or under the limit.
                double scale = Math.sqrt(cameraFragment.maxPixelCount / originalPixelCount);
                int targetWidth = (int)((double)bitmap.getWidth() * scale);
                int targetHeight = (int)((double)bitmap.getHeight() * scale);

                // The last argument turns on bilinear filtering for a smoother downscale.
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
                bitmap = scaledBitmap;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            } else  {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            }

            byte[] byteArray = byteArrayOutputStream.toByteArray();
            if ((Object) byteArrayOutputStream instanceof java.io.FileOutputStream) {
                byteArrayOutputStream.close();
            }

            // Flag 0 is Base64.DEFAULT, which breaks the output into lines of 76 characters.
            String base64 = android.util.Base64.encodeToString(byteArray, 0);
            return new kotlin.Pair<>(base64, bitmap);
        } catch (Throwable th) {
            // Any failure, checked or not, propagates unchanged through rethrow without being
            // wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own inflater rather than the parameter, with no parent, so the root
        // gets no layout params from container.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_course_instant_doubts, null, false);

        // i always holds the id being checked, so the exception below names the first view that is
        // missing.
        int i = R.id.bottom_layout;
        // bottom_layout must exist, but it is only checked and is not kept in the binding.
        if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.bottom_layout)) != null) {
            i = R.id.layout;
            LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.layout);
            if (layout != null) {
                i = R.id.lock;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.lock);
                if (imageView != null) {
                    i = R.id.options_layout;
                    LinearLayout optionsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.options_layout);
                    if (optionsLayout != null) {
                        i = R.id.pick_from_gallery;
                        ImageButton pickFromGallery = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.pick_from_gallery);
                        if (pickFromGallery != null) {
                            i = R.id.preview;
                            RelativeLayout previewContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.preview);
                            if (previewContainer != null) {
                                i = R.id.preview_image;
                                ImageView previewImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.preview_image);
                                if (previewImage != null) {
                                    i = R.id.retry;
                                    Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.retry);
                                    if (button != null) {
                                        i = R.id.take_photo;
                                        ImageButton takePhoto = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.take_photo);
                                        if (takePhoto != null) {
                                            i = R.id.upload;
                                            Button upload = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.upload);
                                            if (upload != null) {
                                                // The root must be a RelativeLayout; any other root
                                                // type fails the cast with ClassCastException.
                                                binding = new app.binding.CameraBinding((RelativeLayout) inflate,
                                                        layout, imageView, optionsLayout, pickFromGallery,
                                                        previewContainer, previewImage,button, takePhoto,
                                                        upload);
                                                RelativeLayout cardView = (RelativeLayout) inflate;
                                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardView, "getRoot(...)");
                                                return cardView;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String str = "Missing required view with ID: ";
        // getResourceName turns the failing id into its full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(str.concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        Bundle bundle = requireArguments();
        // getString returns null when the key is absent; isNotPurchased then gives false and the
        // screen looks unlocked.
        isPurchased = bundle.getString("isPurchased");
        if (isNotPurchased()) {
            // The lock only changes the look, with the icon shown and the layout at 60% opacity;
            // the click listeners below are set in both cases.
            binding.lock.setVisibility(View.VISIBLE);
            binding.layout.setAlpha(.6f);
        } else {
            binding.lock.setVisibility(View.GONE);
            binding.layout.setAlpha(1.0f);
        }

        readStoragePermission = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                new app.listeners.PermissionResultHandler(this, 4)
        );
        cameraPermission = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                new app.listeners.PermissionListener(this, 2)
        );
        takePicture = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.TakePicture(),
                new app.ui2.PhotoCaptureResultCallback(this)
        );
        galleryLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new app.ui2.ImagePickCallback(this)
        );

        androidx.activity.result.ActivityResultLauncher p2 = readStoragePermission;
        if (p2 != null) {
            // The storage permission request starts on every view creation, before any button is
            // wired.
            AppUtils.launchStoragePermission(p2);
            binding.takePhoto.setOnClickListener(new app.listeners.ClickHandler6(this, 8));
            binding.pickFromGallery.setOnClickListener(new app.listeners.PrimaryClickListener(this, 9));
            binding.retry.setOnClickListener(new app.listeners.RetryClickListener(this, 12));
            binding.upload.setOnClickListener(new app.listeners.ClickActionHandler2(this, 12));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
            throw null;
        }
    }

    /**
     * Inserts the bitmap into the device's MediaStore image collection under a timestamped title
     * and returns the new entry's URI.
     */
    public final Uri saveBitmapAsUri(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, imageQuality, outputStream);

        ContentResolver resolver = requireActivity().getContentResolver();
        // The title is "Compressed_" followed by the current epoch milliseconds, so repeated saves
        // get distinct titles.
        String imageTitle = "Compressed_" + System.currentTimeMillis();
        String insertedUri = MediaStore.Images.Media.insertImage(resolver, bitmap, imageTitle, null);
        return Uri.parse(insertedUri.toString());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // 203: result of the image cropper, 204: cropper error
            if (requestCode == 203) {
                // getActivityResult reads the cropper's result out of the returned intent's
                // extras.
                CropImageView.CropResult result =
                        com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);
                if (resultCode == Activity.RESULT_OK) {
                    // A successful crop swaps the capture options for the preview.
                    binding.preview.setVisibility(View.VISIBLE);
                    binding.optionsLayout.setVisibility(View.GONE);
                    Uri resultUri = result.getUri();

                    Bitmap bitmap;
                    try (java.io.InputStream imageStream =
                            requireActivity().getContentResolver().openInputStream(resultUri)) {
                        bitmap = BitmapFactory.decodeStream(imageStream);
                    }

                    binding.previewImage.setImageBitmap(bitmap);

                    SharedPreferences.Editor editor = preferences.edit();
                    // Replaces any image saved earlier under this key; apply writes to disk
                    // asynchronously.
                    editor.putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(bitmap));
                    editor.apply();
                } else if (resultCode == 204) {
                    app.logging.Logger2.debug("Error : " + result.getError());
                }
            }
        } catch (Throwable th) {
            // An IOException from openInputStream reaches the caller through this path as well.
            throw rethrow(th);
        }
    }

    /**
     * Returns true only when isPurchased is exactly "0"; null, empty, "1" or any other value gives
     * false.
     */
    public final boolean isNotPurchased() {
        return !AppUtils.isNullOrEmpty(isPurchased)
                && kotlin.jvm.internal.Intrinsics.areEqual(isPurchased, "0");
    }

    /**
     * T is inferred as an unchecked type at each call site, so checked exceptions pass through
     * without a declaration. The call sites write "throw rethrow(th)" so the compiler sees that
     * the block always ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The activity that hosts this screen (the camera's intent and file provider need it). */
    public final androidx.fragment.app.FragmentActivity getHostActivity() {
        return requireActivity();
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    public final android.content.Context getHostContext() {
        return requireContext();
    }
}
