/*
 * Lets the user pick or photograph an image, crop it and preview it as a doubt to submit, with a
 * locked, dimmed look when the isPurchased argument is "0". onCreateView builds the binding.
 * onViewCreated then uses it to set the lock state, register the permission, camera and gallery
 * launchers, start the storage permission request and attach click handlers held in separate
 * listener classes. A finished crop arrives in onActivityResult, which switches to the preview,
 * shows the decoded image and saves it as base64 in shared preferences. compressBitmap shrinks
 * large bitmaps to about maxPixelCount pixels and JPEG-encodes them to base64.
 */
package app.ui2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.DoubtsBinding;
import app.util.StringUtils;
import com.qumfjx.qqfzms.R;
import com.theartofdev.edmodo.cropper.CropImageView;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

public final class VideoDoubtFragment extends BaseFragment {
    public static final int DEFAULT_ID;

    public DoubtsBinding binding;

    /**
     * The four launchers are registered in onViewCreated and deliver results to callback objects
     * built with this fragment; they are null before that.
     */
    public androidx.activity.result.ActivityResultLauncher readStoragePermission;
    public androidx.activity.result.ActivityResultLauncher cameraPermission;
    public androidx.activity.result.ActivityResultLauncher takePicture;
    public androidx.activity.result.ActivityResultLauncher galleryLauncher;

    public Uri selectedImageUri;
    public String currentPhotoPath;

    public String base64Image;
    /**
     * Read from the fragment arguments under "isPurchased"; only the exact value "0" locks the
     * screen.
     */
    public String isPurchased;

    /**
     * JPEG quality used by saveBitmapToUri; compressBitmap takes its quality as a parameter
     * instead.
     */
    public final int jpegQuality = 70;
    /**
     * Pixel-area limit for compressBitmap; images at or below it are encoded at their own size.
     */
    public final double maxPixelCount = 300000.0;

    static {
        DEFAULT_ID = 0;
    }

    public VideoDoubtFragment() {
    }

    /**
     * Static, but reads the fragment's maxPixelCount. It returns the base64 text and the bitmap
     * that was actually encoded, which is the scaled copy when scaling happened.
     */
    public static Pair<String, Bitmap> compressBitmap(VideoDoubtFragment videoDoubtFragment, Bitmap bitmap, int i) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            if (((double) bitmap.getWidth()) * ((double) bitmap.getHeight()) > videoDoubtFragment.maxPixelCount) {
                // Scaling both sides by the square root of limit over area keeps the aspect ratio
                // and brings the area to about the limit. A 1000x1200 image has 1,200,000 pixels,
                // so the factor is sqrt(0.25) = 0.5 and the result is 500x600 = 300,000. The int
                // casts truncate, so the area can end slightly below the limit.
                double sqrt = Math.sqrt(videoDoubtFragment.maxPixelCount / (((double) bitmap.getWidth()) * ((double) bitmap.getHeight())));
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (((double) bitmap.getWidth()) * sqrt), (int) (((double) bitmap.getHeight()) * sqrt), true);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(...)");
                bitmap.compress(Bitmap.CompressFormat.JPEG, i, byteArrayOutputStream);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, i, byteArrayOutputStream);
            }

            if ((Object) byteArrayOutputStream instanceof FileOutputStream) {
                byteArrayOutputStream.close();
            }
            // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks.
            return new Pair<>(Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0), bitmap);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with the fragment's own layout inflater and no parent, so the passed inflater
        // and container are not used beyond the null check.
        View view = getLayoutInflater().inflate(R.layout.fragment_video_doubt, null, false);
        // id tracks the view being looked up, so the exception at the end names the first required
        // view that is missing.
        int id = R.id.bottom_layout;
        LinearLayout bottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bottom_layout);
        if (bottomLayout != null) {
            id = R.id.how_to;
            TextView howTo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.how_to);
            if (howTo != null) {
                id = R.id.layout;
                LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout);
                if (layout != null) {
                    id = R.id.lock;
                    ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock);
                    if (lock != null) {
                        id = R.id.my_doubts;
                        Button myDoubts = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.my_doubts);
                        if (myDoubts != null) {
                            id = R.id.options_layout;
                            LinearLayout optionsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.options_layout);
                            if (optionsLayout != null) {
                                id = R.id.pick_from_gallery;
                                ImageButton pickFromGallery = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        R.id.pick_from_gallery);
                                if (pickFromGallery != null) {
                                    id = R.id.preview;
                                    RelativeLayout preview = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            R.id.preview);
                                    if (preview != null) {
                                        id = R.id.preview_image;
                                        ImageView previewImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.preview_image);
                                        if (previewImage != null) {
                                            id = R.id.retry;
                                            Button retry = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.retry);
                                            if (retry != null) {
                                                id = R.id.take_photo;
                                                ImageButton takePhoto = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.take_photo);
                                                if (takePhoto != null) {
                                                    id = R.id.upload;
                                                    Button upload = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.upload);
                                                    if (upload != null) {
                                                        // All twelve children were found; the root is cast
                                                        // to RelativeLayout, so the layout's root must be
                                                        // one.
                                                        RelativeLayout root = (RelativeLayout) view;
                                                        this.binding = new DoubtsBinding(root, bottomLayout, howTo,
                                                                layout, lock, myDoubts, optionsLayout, pickFromGallery,
                                                                preview, previewImage, retry, takePhoto, upload);
                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                        return root;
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
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        try {
            // requireArguments throws when no arguments were set. That is swallowed, and
            // isPurchased keeps its previous value, null on first creation, which isNotPurchased
            // treats as purchased.
            this.isPurchased = requireArguments().getString("isPurchased");
        } catch (Exception e) {
            // Ignore
        }

        if (isNotPurchased()) {
            this.binding.lock.setVisibility(View.VISIBLE);
            // Locked state: the lock icon shows over content dimmed to 60% opacity; the else
            // branch restores full opacity.
            this.binding.layout.setAlpha(0.6f);
        } else {
            this.binding.lock.setVisibility(View.GONE);
            this.binding.layout.setAlpha(1.0f);
        }

        this.readStoragePermission = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 2));
        this.cameraPermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new app.listeners.MultiCallbackListener(this, 6));
        this.takePicture = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), new app.listeners.ResultActionCallback(this, 6));
        this.galleryLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new app.listeners.ResultActionCallback(this, 5));
        // The launcher is passed to StringUtils.requestPermission right after registration, on
        // every view creation.
        StringUtils.requestPermission(this.readStoragePermission);

        // Each button's handling lives in a listener class constructed with this fragment and an
        // int argument passed through as given.
        this.binding.howTo.setOnClickListener(new app.listeners.ViewClickListener2(this, 15));
        this.binding.myDoubts.setOnClickListener(new app.listeners.ClickActionHandler2(this, 16));
        this.binding.takePhoto.setOnClickListener(new app.listeners.ClickHandler4(this, 18));
        this.binding.pickFromGallery.setOnClickListener(new app.listeners.ActionClickListener5(this, 16));
        this.binding.retry.setOnClickListener(new app.listeners.ActionClickListener7(this, 19));
        this.binding.upload.setOnClickListener(new app.listeners.ViewActionClickListener2(this, 18));
    }

    /**
     * Inserts the bitmap into the device's MediaStore images with a title of "Compressed_" plus
     * the current time in milliseconds. It returns the content URI parsed from the string that
     * insertImage gives back.
     */
    public final Uri saveBitmapToUri(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, byteArrayOutputStream);

        String insertImage = MediaStore.Images.Media.insertImage(
                requireActivity().getContentResolver(), bitmap,
                "Compressed_" + System.currentTimeMillis(), null);
        Uri uri = Uri.parse(insertImage.toString());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        return uri;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // 203 and 204 are the cropper library's crop request code and crop error result code;
            // -1 is Activity.RESULT_OK.
            if (requestCode == 203) {
                CropImageView.CropResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);
                if (resultCode != -1) {
                    // Only a crop error is logged; a cancelled crop or any other result leaves the
                    // screen unchanged.
                    if (resultCode == 204) {
                        app.logging.Logger2.debug("Error : " + result.getError());
                    }
                } else {
                    // A successful crop switches from the pick options to the preview area.
                    this.binding.preview.setVisibility(View.VISIBLE);
                    this.binding.optionsLayout.setVisibility(View.GONE);
                    // Decodes the cropped image at full size for the preview, and closes its stream.
                    Bitmap bitmap;
                    try (java.io.InputStream cropStream = requireActivity().getContentResolver().openInputStream(result.getUri())) {
                        bitmap = BitmapFactory.decodeStream(cropStream);
                    }
                    this.binding.previewImage.setImageBitmap(bitmap);

                    // The full-size decoded bitmap, not a compressBitmap result, is encoded and
                    // stored under SAVED_IMAGE_BASE64 in the fragment's shared preferences.
                    sharedPreferences.edit().putString("SAVED_IMAGE_BASE64", StringUtils.encodeToBase64(bitmap)).apply();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isNotPurchased() {
        // True only for the exact string "0"; null, empty or any other value, such as "1", counts
        // as purchased.
        return !StringUtils.isNullOrEmpty(this.isPurchased) && Intrinsics.areEqual(this.isPurchased, "0");
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
