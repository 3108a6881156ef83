package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class PdfWebViewActivity extends DashboardActivity {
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
