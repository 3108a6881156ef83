package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import app.util.UserSession;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;

public class PlayerRecordYoutube2Activity extends AppCompatActivity {
    public static int CLASS_INIT;
    public static int DEFAULT_FLAG;
    public static int MARKER;
    public static int PLAYER_FLAG;
    public AllRecordModel allRecordModel;
    public Object binding;
    public DashboardViewModel dashboardViewModel;
    public Object firebaseNode;
    public boolean isFullScreen;
    public boolean isReady;
    public Object progressStore;
    public Object rating;
    public Object ratingComment;
    public Dialog ratingDialog;
    public Object storagePermissionRequestCode;
    public Object teacherRating;
    public UserSession loginManager;
    public int storagePermissionCode;
    public VideoQuizViewModel videoQuizViewModel;

    public void onStoragePermissionGranted() { }
}
