package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import app.binding.PdfViewerBinding2;
import app.util.UserSession;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.NewDownloadViewModel;

public class NewPDFViewerActivity extends AppCompatActivity {
    public PdfViewerBinding2 binding;
    public CourseViewModel courseViewModel;
    public boolean isLandscape;
    public UserSession loginManager;
    public NewDownloadViewModel newDownloadViewModel;
    public String saveFlag;
    public boolean skipSave;
    public Object storagePermissionRequestCode;
    public String title;
    public String url;
    public boolean viewMode;
    public boolean isDownloading;

}
