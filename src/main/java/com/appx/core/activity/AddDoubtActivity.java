package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import app.binding.FormBinding;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;

public class AddDoubtActivity extends DashboardActivity {
    public static int CLASS_INIT;
    public static int IMAGE_PICK_REQUEST;
    public static int INIT_FLAG;
    public Object attachmentUri;
    public ActivityResultLauncher audioLauncher;
    public Uri audioUri;
    public FormBinding binding;
    public ActivityResultLauncher cameraPermission;
    public String currentPhotoPath;
    public androidx.activity.result.ActivityResultLauncher<android.content.Intent> galleryLauncher;
    public ImageHelperViewModel imageHelperViewModel;
    public Uri imageUri;
    public Object selectedFileUri;
    public ActivityResultLauncher storagePermission;
    public String takePhotoPath;
    public ActivityResultLauncher takePicture;
    public CustomDoubtsViewModel viewModel;

    public void postDoubt(String arg0, String arg1) { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
    }
}
