package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.model.NewDownloadModel;
import app.binding.ActivityPdfWebViewBinding;
import android.os.Bundle;

public class PdfWebViewActivity extends DashboardActivity {
    public static int INIT_FLAG;
    public static int PDF_CODE;
    public ActivityPdfWebViewBinding binding;
    public boolean downloadStarted;
    public boolean fabShown;
    public NewDownloadModel fileModel;

    public void downloadFile() { }
    public void downloadPdf() { }
    public void onStoragePermissionGranted() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
