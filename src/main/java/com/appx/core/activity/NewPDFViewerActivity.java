package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import app.binding.PdfViewerBinding2;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.NewDownloadViewModel;

public class NewPDFViewerActivity extends DashboardActivity {
    public PdfViewerBinding2 binding;
    public CourseViewModel courseViewModel;
    public boolean isLandscape;
    public NewDownloadViewModel newDownloadViewModel;
    public String saveFlag;
    public boolean skipSave;
    public int storagePermissionRequestCode;
    public String title;
    public String url;
    public boolean viewMode;
    public boolean isDownloading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        binding = PdfViewerBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The PDF that the viewer it stands in for was given (PrimaryClickListener, kind 4).
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        if (title != null) {
            setTitle(title);
        }
        // Hands the PDF to the downloads screen (ActionClickListener5, type 4).
        binding.downloadButton.setOnClickListener(new app.listeners.ActionClickListener5(this, 4));
    }

    public void startDownload() { }
}
