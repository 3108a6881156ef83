/*
 * Lets a user capture or pick an image for a live doubt, preview it after cropping and prepare it
 * for upload. onCreateView binds the layout's required views, throwing with the id of the first
 * missing one. onViewCreated reads the isPurchased argument, dims and locks the layout when it is
 * "0", registers four result launchers, requests storage permission and wires the four buttons to
 * handler objects. A crop result arrives in onActivityResult: the preview replaces the options,
 * and the decoded image is shown and stored in preferences as Base64. compressImage and
 * saveBitmapToGallery are helpers that downscale and encode an image or insert it into MediaStore.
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;

import app.binding.FragmentBinding;
import app.listeners.RefreshListener;
import app.listeners.ActionClickListener;
import app.listeners.ExoSettingsClickListener;
import app.listeners.MediaResultListener;
import app.listeners.MultiClickListener;
import app.listeners.ResultRefreshCallback;
import app.listeners.ViewActionClickListener;
import app.util.AppUtils;

import com.qumfjx.qqfzms.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class LiveDoubtsFragment extends BaseFragment {
    public static final int ZERO_FLAG = 0;
    public FragmentBinding binding;
    /**
     * JPEG quality on the 0–100 scale, used by saveBitmapToGallery.
     */
    public final int compressionQuality = 70;
    public Uri cameraImageUri;
    public ActivityResultLauncher readStoragePermission;
    public ActivityResultLauncher cameraPermission;
    public ActivityResultLauncher takePicture;
    public ActivityResultLauncher getContentLauncher;
    public String takePhotoPath;
    /**
     * Raw isPurchased argument; it stays null when the fragment has no arguments. isLocked reads
     * it.
     */
    public String purchasedFlag;
    /**
     * Ceiling on width times height used by compressImage; larger bitmaps are scaled down to fit
     * under it.
     */
    public final double maxPixelArea = 300000.0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater parameter is only null-checked; inflation uses the fragment's own inflater
        // with no parent.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_live_doubts, null, false);
        // id is updated before each lookup so the exception names the first missing view.
        // bottom_layout is only checked for presence and is not kept in the binding.
        int id = R.id.bottom_layout;
        if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id)) != null) {
            id = R.id.layout;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
            if (linearLayout != null) {
                id = R.id.lock;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                if (imageView != null) {
                    id = R.id.options_layout;
                    LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                    if (linearLayout2 != null) {
                        id = R.id.pick_from_gallery;
                        ImageButton imageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                        if (imageButton != null) {
                            id = R.id.preview;
                            RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                            if (relativeLayout != null) {
                                id = R.id.preview_image;
                                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                if (imageView2 != null) {
                                    id = R.id.retry;
                                    Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                    if (button != null) {
                                        id = R.id.take_photo;
                                        ImageButton imageButton2 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                        if (imageButton2 != null) {
                                            id = R.id.upload;
                                            Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                            if (button2 != null) {
                                                // The inflated root must be a RelativeLayout for
                                                // this cast.
                                                RelativeLayout root = (RelativeLayout) inflate;
                                                this.binding = new FragmentBinding(root, linearLayout, imageView, linearLayout2, imageButton, relativeLayout, imageView2, button, imageButton2, button2);
                                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // requireArguments throws when there are no arguments; that exception is swallowed, so
        // purchasedFlag stays null and the fragment counts as unlocked.
        try {
            this.purchasedFlag = requireArguments().getString("isPurchased");
        } catch (Exception unused) {
        }
        // When locked, the lock icon is shown and the layout dimmed to 0.6 alpha; the buttons are
        // still wired below.
        if (isLocked()) {
            FragmentBinding fragmentBinding = this.binding;
            if (fragmentBinding != null) {
                fragmentBinding.lock.setVisibility(View.VISIBLE);
                FragmentBinding fragmentBinding2 = this.binding;
                if (fragmentBinding2 != null) {
                    fragmentBinding2.layout.setAlpha(0.6f);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            FragmentBinding fragmentBinding3 = this.binding;
            if (fragmentBinding3 != null) {
                fragmentBinding3.lock.setVisibility(View.GONE);
                FragmentBinding fragmentBinding4 = this.binding;
                if (fragmentBinding4 != null) {
                    fragmentBinding4.layout.setAlpha(1.0f);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // Each launcher gets its own handler object, built with this fragment and a number. Only
        // the storage permission launcher is launched here.
        this.readStoragePermission = (ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 2));
        this.cameraPermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new RefreshListener(this, 6));
        this.takePicture = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), new ResultRefreshCallback(this, 2));
        this.getContentLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new MediaResultListener(this, 4));
        ActivityResultLauncher storageLauncher = this.readStoragePermission;
        if (storageLauncher == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
            throw null;
        }
        // Storage permission is requested on every view creation, before the button listeners are
        // set.
        AppUtils.requestStoragePermission(storageLauncher);
        FragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            // Button behaviour lives in the listener classes, each given this fragment and a
            // number.
            fragmentBinding.takePhoto.setOnClickListener(new MultiClickListener(this, 12));
            FragmentBinding fragmentBinding2 = this.binding;
            if (fragmentBinding2 != null) {
                fragmentBinding2.pickFromGallery.setOnClickListener(new ActionClickListener(this, 12));
                FragmentBinding fragmentBinding3 = this.binding;
                if (fragmentBinding3 != null) {
                    fragmentBinding3.retry.setOnClickListener(new ViewActionClickListener(this, 9));
                    FragmentBinding fragmentBinding4 = this.binding;
                    if (fragmentBinding4 != null) {
                        fragmentBinding4.upload.setOnClickListener(new ExoSettingsClickListener(this, 12));
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    // Downscales to at most maxPixelArea pixels, then encodes the JPEG as Base64
    public static kotlin.Pair compressImage(LiveDoubtsFragment LiveDoubtsFragment, Bitmap bitmap, int quality) {
        // Static, and reads only maxPixelArea from the fragment; the quality comes in as a
        // parameter rather than from compressionQuality.
        try {
            String str;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            double width = (double) bitmap.getWidth();
            double height = (double) bitmap.getHeight();
            // Example: 1000×600 = 600,000 exceeds 300,000, so the factor is sqrt(0.5) ≈ 0.7071 and
            // the result is 707×424 = 299,768 pixels. Both sides use the same factor, so the
            // aspect ratio is kept, and truncating to int keeps the area at or under the limit.
            if (width * height > LiveDoubtsFragment.maxPixelArea) {
                double sqrt = Math.sqrt(LiveDoubtsFragment.maxPixelArea / (width * height));
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * sqrt), (int) (height * sqrt), true);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
                createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                // Reassigned so the returned pair holds the bitmap that was actually encoded,
                // which is the scaled one when scaling happened.
                bitmap = createScaledBitmap;
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            }
            if ((Object) byteArrayOutputStream instanceof FileOutputStream) {
                byteArrayOutputStream.close();
            }
            // Flag 0 is Base64.DEFAULT, which inserts line breaks. The pair's first element is
            // this string and the second is the bitmap.
            str = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
            return new kotlin.Pair<>(str, bitmap);
        } catch (Throwable throwable) {
            // Any failure is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    public final Uri saveBitmapToGallery(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, this.compressionQuality, byteArrayOutputStream);
        // Inserts the bitmap into MediaStore titled "Compressed_" plus the current time in
        // milliseconds, and parses the returned string as a Uri. insertImage returns null on
        // failure, and toString then throws NullPointerException.
        Uri parse = Uri.parse(MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap, new StringBuilder("Compressed_").append(System.currentTimeMillis()).toString(), (String) null).toString());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        return parse;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // super runs first, so other result handling in the base class still happens before
            // the crop code.
            super.onActivityResult(requestCode, resultCode, intent);
            // 203 is the image cropper's request code
            if (requestCode == 203) {
                CropImageView.CropResult cropResult = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(intent);
                // -1 is Activity.RESULT_OK; only a successful crop updates the preview.
                if (resultCode == -1) {
                    FragmentBinding fragmentBinding = this.binding;
                    if (fragmentBinding != null) {
                        fragmentBinding.preview.setVisibility(View.VISIBLE);
                        FragmentBinding fragmentBinding2 = this.binding;
                        if (fragmentBinding2 != null) {
                            fragmentBinding2.optionsLayout.setVisibility(View.GONE);
                            Bitmap decodeStream;
                            // The cropped output is read through the content resolver, and
                            // try-with-resources closes the stream after decoding. decodeStream
                            // returns null if the data is not a decodable image.
                            try (InputStream cropStream = requireActivity().getContentResolver().openInputStream(cropResult.getUri())) {
                                decodeStream = BitmapFactory.decodeStream(cropStream);
                            }
                            FragmentBinding fragmentBinding3 = this.binding;
                            if (fragmentBinding3 != null) {
                                fragmentBinding3.previewImage.setImageBitmap(decodeStream);
                                // Stores the cropped image as Base64 under SAVED_IMAGE_BASE64,
                                // replacing any earlier value.
                                preferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(decodeStream)).apply();
                                return;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (resultCode == 204) {
                    app.logging.Logger2.debug("Error : " + cropResult.getError());
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as the IOException from opening the stream leave the method
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    public final boolean isLocked() {
        // Locked only when the flag is exactly "0"; "1", null or an empty value leave it unlocked.
        if (!AppUtils.isNullOrEmpty(this.purchasedFlag) && kotlin.jvm.internal.Intrinsics.areEqual(this.purchasedFlag, "0")) {
            return true;
        }
        return false;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so the original throwable
        // propagates as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
