package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import app.binding.ActivityWebViewPlayerBinding;
import app.util.UserSession;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.VideoQuizViewModel;

public class WebViewPlayerActivity extends DashboardActivity {
    public static int CLASS_INIT;
    public static int DEFAULT_FLAG;
    public static int MARKER;
    public static int WEB_CODE;
    public String actionType;
    public AllRecordModel allRecordModel;
    public ActivityWebViewPlayerBinding binding;
    public static int classInitToken;
    public Object firebaseNode;
    public boolean isFullScreen;
    public String pickerMode;
    public UserSession userSession;
    public VideoQuizViewModel videoQuizViewModel;
    public static int z0;

    public void onStoragePermissionGranted() { }
    public void openEncryptedPdf(String arg0, String arg1) { }
    public void openFilePicker() { }
    public void openPdf(String arg0, String arg1) { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
    }
}
