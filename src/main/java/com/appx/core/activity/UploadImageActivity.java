package com.appx.core.activity;

import app.listeners.DashboardActivity;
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
    public static int MARKER;
    public static int UPLOAD_CODE;
    public UploadImageBinding binding;
    public Object cameraMode;
    public ActivityResultLauncher cameraPermission;
    public String imagePath;
    public Uri imageUri;
    public InputStream inputStream;
    public Object quality;
    public String takePhotoPath;
    public androidx.activity.result.ActivityResultLauncher takePicture;
    public InstantDoubtsViewModel viewModel;

    public static ValuePair compressBitmap(UploadImageActivity arg0, Bitmap arg1, Object arg2) { return null; }
    public Uri getImageUri(Bitmap arg0) { return null; }
    public Bitmap processBitmap(Bitmap arg0) { return null; }
    public static void resizeBitmap(UploadImageActivity arg0, Bitmap arg1, Object arg2) { }
    public Bitmap scaleBitmap(Bitmap arg0) { return null; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(InstantDoubtsViewModel.class);
    }
}
