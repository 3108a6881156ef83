/*
 * Holds the image helpers of an upload screen. scaleBitmap caps a bitmap's longer side at MAX_SIZE
 * pixels, and resizeBitmap reports the scale it used. compressBitmap turns a bitmap into JPEG
 * bytes plus the bitmap those bytes decode to. getImageUri writes a bitmap to a JPEG in the app's
 * cache and returns a file Uri. onCreate only obtains the InstantDoubtsViewModel.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.File;
import java.io.ByteArrayOutputStream;
import android.graphics.BitmapFactory;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import app.binding.UploadImageBinding;
import com.appx.core.viewmodel.InstantDoubtsViewModel;
import java.io.InputStream;
import tuple.ValuePair;

public class UploadImageActivity extends DashboardActivity {
    /**
     * Upper bound in pixels for the longer side of a scaled bitmap; a smaller image passes through
     * unchanged.
     */
    private static final int MAX_SIZE = 1280;
    public UploadImageBinding binding;
    public boolean cameraMode;
    public ActivityResultLauncher cameraPermission;
    public String imagePath;
    public Uri imageUri;
    public InputStream inputStream;
    /**
     * JPEG quality (0 to 100) used by getImageUri; compressBitmap takes its quality as an argument
     * instead.
     */
    public int quality = 80;
    public String takePhotoPath;
    public androidx.activity.result.ActivityResultLauncher takePicture;
    public InstantDoubtsViewModel viewModel;

    /** The picture as JPEG at the given quality, and the bitmap that the JPEG decodes to. */
    public static ValuePair<byte[], Bitmap> compressBitmap(UploadImageActivity activity, Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] bytes = out.toByteArray();
        // Decoding the bytes again yields a bitmap that shows the JPEG loss; BitmapFactory returns
        // null if the bytes cannot be decoded.
        return new ValuePair<>(bytes, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    /** Hands the bitmap to the crop screen through a file in the cache. */
    public Uri getImageUri(Bitmap bitmap) {
        // The millisecond timestamp keeps successive files apart, for example upload-<millis>.jpg
        // in the app's cache directory.
        File file = new File(getCacheDir(), "upload-" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            // If writing fails, the caller gets null instead of a Uri and must handle that case;
            // try-with-resources has already closed the stream.
            return null;
        }
        return Uri.fromFile(file);
    }

    /**
     * Returns its input unchanged.
     */
    public Bitmap processBitmap(Bitmap bitmap) {
        return bitmap;
    }

    /** A camera photo at most MAX_SIZE pixels on its longer side, with the scale that was applied. */
    public static kotlin.Pair<Float, Bitmap> resizeBitmap(UploadImageActivity activity, Bitmap bitmap, boolean cameraMode) {
        Bitmap scaled = activity.scaleBitmap(bitmap);
        // The ratio is the new width over the old one. Example: 4000x3000 becomes 1280x960, so the
        // ratio is 1280/4000 = 0.32; an image already within MAX_SIZE gives 1.0.
        return new kotlin.Pair<>((float) scaled.getWidth() / bitmap.getWidth(), scaled);
    }

    public Bitmap scaleBitmap(Bitmap bitmap) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Bitmaps within the limit are returned as the same object, not as a copy.
        if (longer <= MAX_SIZE) {
            return bitmap;
        }
        float scale = (float) MAX_SIZE / longer;
        // Both sides use one factor, so the aspect ratio is kept up to rounding; true turns on
        // filtering while scaling.
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(InstantDoubtsViewModel.class);
    }
}
