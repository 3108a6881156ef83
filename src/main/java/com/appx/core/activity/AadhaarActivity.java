package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import app.binding.CourseEBookBinding;
import com.appx.core.viewmodel.ImageHelperViewModel;

public class AadhaarActivity extends DashboardActivity {
    public CourseEBookBinding binding;
    public ActivityResultLauncher documentLauncher;
    public String fileExtension;
    public Uri fileUri;
    public ImageHelperViewModel imageHelperViewModel;
    public static int n0;
    public Object pdfUri;
    public ActivityResultLauncher permissionLauncher;
    public String takePhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
    }
}
