package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

public class PdfWebViewActivity extends AppCompatActivity {
    public static int INIT_FLAG;
    public static int PDF_CODE;
    public Object binding;
    public boolean downloadStarted;
    public boolean fabShown;
    public Object fileModel;

    public void downloadFile() { }
    public void downloadPdf() { }
    public void onStoragePermissionGranted() { }
}
