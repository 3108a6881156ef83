package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.model.NewDownloadModel;
import app.binding.ActivityPdfWebViewBinding;
import android.os.Bundle;

public class PdfWebViewActivity extends DashboardActivity {
    public ActivityPdfWebViewBinding binding;
    public boolean downloadStarted;
    public boolean fabShown;
    public NewDownloadModel fileModel;

    // The file of the page goes to the downloads screen.
    public void downloadFile() {
        downloadStarted = true;
        NewPDFViewerActivity.downloadPdf(this, fileModel);
    }

    // The page's PDF (the web view started its download).
    public void downloadPdf() {
        downloadFile();
    }

    // The download button's permission is there.
    public void onStoragePermissionGranted() {
        downloadPdf();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
