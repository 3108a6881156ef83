package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.RecordRatingDialogBinding;
import app.binding.ActivityPlayerRecordYoutube2Binding;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.app.Dialog;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;

public class PlayerRecordYoutube2Activity extends DashboardActivity {
    public RecordRatingDialogBinding ratingDialogLayoutBinding;
    public static int CLASS_INIT;
    public static int DEFAULT_FLAG;
    public static int MARKER;
    public static int PLAYER_FLAG;
    public AllRecordModel allRecordModel;
    public ActivityPlayerRecordYoutube2Binding binding;
    public DashboardViewModel dashboardViewModel;
    public String firebaseNode;
    public boolean isFullScreen;
    public boolean isReady;
    public Object progressStore;
    public Object rating;
    public String ratingComment;
    public Dialog ratingDialog;
    public int storagePermissionRequestCode;
    public String teacherRating;
    public int storagePermissionCode;
    public VideoQuizViewModel videoQuizViewModel;

    // The storage may be written: the lecture's PDF is downloaded.
    public void onStoragePermissionGranted() {
        startDownload();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratingDialogLayoutBinding = RecordRatingDialogBinding.inflate(getLayoutInflater());
        binding = ActivityPlayerRecordYoutube2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
    }

    // The lecture's PDF goes to the downloads screen.
    public void startDownload() {
        NewPDFViewerActivity.downloadPdf(this, allRecordModel);
    }
}
