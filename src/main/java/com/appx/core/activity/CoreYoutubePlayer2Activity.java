package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui.CommentsAdapter;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import app.binding.ActivityCoreYoutubePlayer2Binding;
import android.os.Handler;
import android.widget.SeekBar;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QuizTitleModel;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.google.android.youtube.player.YouTubePlayer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CoreYoutubePlayer2Activity extends DashboardActivity {
    public CommentsAdapter commentAdapter;
    public static int INIT_MARKER;
    public AllRecordModel allRecordModel;
    public ActivityCoreYoutubePlayer2Binding binding;
    public View controlsContainer;
    public TextView currentTimeText;
    public TextView durationText;
    public View enterFullScreenButton;
    public View exitFullScreenButton;
    public String firebaseNode;
    public ImageView forwardButton;
    public View fullScreenLayout;
    public Handler handler;
    public Object hours;
    public boolean isControlsLocked;
    public boolean isFullScreen;
    public boolean isLocked;
    public boolean isPlaying;
    public boolean isReady;
    public Object minutes;
    public ImageView pauseButton;
    public ImageView playButton;
    public View playerContainer;
    public View playerFrame;
    public QuizTitleModel quizTitleModel;
    public VideoQuizViewModel quizViewModel;
    public ImageView rewindButton;
    public Object seconds;
    public SeekBar seekBar;
    public String selectedAction;
    public TextView timeText;
    public View toolbar;
    public YouTubePlayer youTubePlayer;
    public boolean canComment = true;
    public int commentDelay;
    public List<Map<String, RecordedCommentModel>> commentList = new ArrayList<>();
    public View hintView;
    public String requestType;
    public String videoId;
    public FirebaseViewModel commentViewModel;
    public View playerView;
    public VideoRecordViewModel userManager;

    public YouTubePlayer getPlayer() {
        return youTubePlayer;
    }
    public void performSelectedAction() { }
    public void stopPlayer() { }
    public void updateControls() { }
    public void updateLockState() { }
    public void updateTime(int arg0) { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        userManager = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        binding = ActivityCoreYoutubePlayer2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
    }

    public void handleStoragePermissionGranted() { }
}
