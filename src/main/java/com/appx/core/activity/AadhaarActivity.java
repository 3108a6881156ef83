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
        // The upload screen: a picked PDF shows in the viewer, a picked photo in the preview.
        android.widget.LinearLayout root = new android.widget.LinearLayout(this);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.LinearLayout uploadLayout = new android.widget.LinearLayout(this);
        android.widget.RelativeLayout pdfLayout = new android.widget.RelativeLayout(this);
        com.github.barteksc.pdfviewer.PDFView pdfView = new com.github.barteksc.pdfviewer.PDFView(this, null);
        pdfLayout.addView(pdfView);
        pdfLayout.setVisibility(android.view.View.GONE);
        android.widget.ImageView imagePreview = new android.widget.ImageView(this);
        imagePreview.setVisibility(android.view.View.GONE);
        root.addView(uploadLayout);
        root.addView(pdfLayout);
        root.addView(imagePreview);
        binding = new CourseEBookBinding();
        binding.rootView = root;
        binding.uploadLayout = uploadLayout;
        binding.pdfLayout = pdfLayout;
        binding.pdfView = pdfView;
        binding.imagePreview = imagePreview;
        setContentView(root);
    }
}
