package com.appx.core.activity;

import app.listeners.DashboardActivity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import java.util.List;

public class StreamingActivity extends DashboardActivity {
    public Object binding;
    public boolean canComment;
    public boolean canSelectOrientation;
    public Object commentDelay;
    public String commentKey;
    public FirebaseViewModel commentViewModel;
    public List comments;
    public Object commentsAdapter;
    public String commentsKey;
    public Object courseInfo;
    public Object currentItem;
    public boolean drmEnabled;
    public ImageView fullscreenButton;
    public String highQualityUrl;
    public boolean isInFullscreen;
    public boolean isPending;
    public boolean isPortraitMode;
    public Object lectureBinding;
    public Object liveItem;
    public Object liveModel;
    public String lowQualityUrl;
    public List<String> optionLabels;
    public Dialog optionsDialog;
    public Object optionsSheetBinding;
    public boolean orientationLocked;
    public ExoPlayer player;
    public View portraitLayout;
    public Object qualityLabels;
    public String qualityNames;
    public boolean qualityOptions;
    public VideoQuizViewModel quizViewModel;
    public Object ratingBinding;
    public Dialog ratingDialog;
    public Object selectedQuality;
    public Object selectedRating;
    public String selectedSpeed;
    public Object settingsBinding;
    public Dialog settingsDialog;
    public TextView settingsTitle;
    public List spinnerItems;
    public String streamKey;
    public String streamTitle;
    public String streamUrl;
    public String uploadType;
    public Object userStatus;
    public Object videoModel;
    public List videoSources;
    public AllRecordModel currentRecord;
    public String requestType;
    public String selectedOption;

    public void enterFullscreen() { }
    public void exitFullscreen() { }
    public void onCloseRequested() { }
    public void openFilePicker() { }
    public void playStream(String arg0, String arg1, String arg2) { }
    public void switchQuality(String arg0, boolean arg1) { }
}
