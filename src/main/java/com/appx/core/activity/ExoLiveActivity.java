package com.appx.core.activity;

import app.listeners.DashboardActivity;
import android.app.Dialog;
import android.widget.ProgressBar;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import java.util.List;

public class ExoLiveActivity extends DashboardActivity {
    public static int CLINIT_TRIGGER;
    public static int DEFAULT_STATE;
    public ExoLiveActivity activity;
    public Object binding;
    public boolean bufferTimerRunning;
    public Dialog chatDialog;
    public Object chatDialogBinding;
    public boolean chatInputDisabled;
    public Object chatLayout;
    public List chatMessages;
    public Object commentBar;
    public Object commentLayout;
    public Object controls;
    public Object currentItem;
    public Object currentQuestion;
    public Object detailsBinding;
    public String liveId;
    public Object liveModel;
    public ProgressBar liveProgressBar;
    public Object openLayout;
    public Object optionList;
    public Object optionsBinding;
    public Dialog optionsDialog;
    public Object panelLayout;
    public ExoPlayer player;
    public Object playerBinding;
    public Object quizBinding;
    public VideoQuizViewModel quizViewModel;
    public Object reportBinding;
    public Object selectedAnswer;
    public Dialog settingsDialog;
    public String speedOptions;
    public String streamUrl;
    public Object tabSelector;
    public Dialog commentDialog;
    public Dialog dialog;

    public void handleClick() { }
    public void handleItemClick(int arg0) { }
    public void handleMenuClick() { }
    public void jumpToLive() { }
    public void onActionButtonClick() { }
    public void playStream(String arg0) { }
    public void postComment(String arg0) { }
    public void sendComment(String arg0) { }
    public void toggleFullscreen() { }
}
