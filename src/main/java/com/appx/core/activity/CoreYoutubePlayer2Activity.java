/*
 * Runs a YouTube lecture player screen. onCreate builds the comment, record and quiz view models
 * and inflates the layout, while playback, lock and time state live in public fields that the
 * control methods read. Locking flows one way: isLocked is copied into isControlsLocked, which
 * decides whether the controls show, and the hint follows isLocked. updateTime turns a count of
 * played seconds into label parts and a seek bar position. An action of "2" leads through the
 * storage path to a PDF download of allRecordModel.
 */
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

    /**
     * Returns null until some code assigns youTubePlayer.
     */
    public YouTubePlayer getPlayer() {
        return youTubePlayer;
    }
    // The action chosen before the storage check ("2": the lecture's PDF is downloaded).
    public void performSelectedAction() {
        // The constant comes first, so a null selectedAction matches nothing; any other value also
        // does nothing.
        if ("2".equals(selectedAction)) {
            handleStoragePermissionGranted();
        }
    }

    // Pauses the video and shows the play button in place of the pause button.
    public void stopPlayer() {
        // The player and each view are null-checked, so calling this before they are wired up does
        // nothing rather than crash.
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }
        if (playButton != null && pauseButton != null) {
            playButton.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.GONE);
        }
    }

    // The controls show unless they are locked.
    public void updateControls() {
        if (controlsContainer != null) {
            // GONE rather than INVISIBLE, so the hidden controls also give up their layout space.
            controlsContainer.setVisibility(isControlsLocked ? View.GONE : View.VISIBLE);
        }
    }

    // A locked player hides its controls and shows the hint to unlock it.
    public void updateLockState() {
        // Copied before updateControls runs, because that method reads only isControlsLocked, not
        // isLocked.
        isControlsLocked = isLocked;
        updateControls();
        if (hintView != null) {
            hintView.setVisibility(isLocked ? View.VISIBLE : View.GONE);
        }
    }

    // Splits the played seconds into the hours, minutes and seconds that the time label shows, and moves the seek bar.
    public void updateTime(int totalSeconds) {
        // For 3725 seconds: hours "1"; minutes 3725 % 3600 = 125, then 125 / 60 = 2, giving "02";
        // seconds 3725 % 60 = 5, giving "05". Hours are not padded.
        hours = String.valueOf(totalSeconds / 3600);
        // Locale.US keeps the digits ASCII whatever the device language.
        minutes = String.format(java.util.Locale.US, "%02d", totalSeconds % 3600 / 60);
        seconds = String.format(java.util.Locale.US, "%02d", totalSeconds % 60);
        if (seekBar != null) {
            // Progress is in seconds, so the seek bar's maximum must also be in seconds for the
            // thumb to line up.
            seekBar.setProgress(totalSeconds);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three view models are scoped to this activity and outlive configuration changes.
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        userManager = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        binding = ActivityCoreYoutubePlayer2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
    }

    // The storage may be written: the lecture's PDF is downloaded.
    public void handleStoragePermissionGranted() {
        // allRecordModel must already be set; this only forwards it, with this activity as the
        // context.
        NewPDFViewerActivity.downloadPdf(this, allRecordModel);
    }
}
