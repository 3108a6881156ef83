package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.net.Uri;

public class PdfViewerActivity extends AppCompatActivity {
    public static int INIT_MARKER;
    public static int REQUEST_CODE;
    public Object binding;
    public Object currentPage;
    public Object decryptedPdf;
    public String encryptionKey;
    public boolean fallbackOnError;
    public Object fileCrypto;
    public boolean isDownloaded;
    public boolean isLandscape;
    public Object pageNumber;
    public Object pdfFile;
    public String pdfTitle;
    public Object pdfType;
    public String pdfUrl;
    public Object saveFlag;
    public String title;
    public String url;
    public boolean viewMode;
    public boolean exportRequested;
    public Uri fileUri;
    public String fileUrl;
    public boolean hasLocalFile;
    public String viewerType;

    public String exportUrl() { return url; }
    public void downloadPdf(String arg0, String arg1) { }
    public void handleClick() { }
    public void onActionClick() { }
    public static void openPdf(PdfViewerActivity arg0, Object arg1) { }
}
