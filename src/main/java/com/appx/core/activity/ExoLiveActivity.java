package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.ExoLiveSelectionDialogBinding;
import app.binding.ExoLiveChatDialogBinding;
import app.binding.LiveQuizBinding;
import app.binding.ExoLiveOptionsBinding;
import app.binding.VideoDialogBinding;
import com.qumfjx.qqfzms.R;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.MediaItem;
import com.appx.core.model.LiveVideoModel;
import app.util.AppUtils;
import app.binding.ActivityExoLiveBinding;
import androidx.lifecycle.ViewModelProvider;
import android.widget.Toast;
import android.view.ViewGroup;
import android.os.Bundle;
import android.content.pm.ActivityInfo;
import android.app.Dialog;
import android.widget.ProgressBar;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import java.util.List;

/**
 * Plays a live class (the "url" extra, an HLS stream) with a speed choice, a jump back to the live
 * edge and fullscreen; "chatID" names its chat.
 */
public class ExoLiveActivity extends DashboardActivity {
    public ExoLiveSelectionDialogBinding dialogBinding;
    public static int CLINIT_TRIGGER;
    public static int DEFAULT_STATE;
    public ExoLiveActivity activity;
    public ActivityExoLiveBinding binding;
    public boolean bufferTimerRunning;
    public Dialog chatDialog;
    public ExoLiveChatDialogBinding chatDialogBinding;
    public boolean chatInputDisabled;
    public List chatMessages;
    public LiveVideoModel currentItem;
    public com.appx.core.model.QuizQuestionsModel currentQuestion;
    public String liveId;
    public LiveVideoModel liveModel;
    public ProgressBar liveProgressBar;
    public List optionList;
    public ExoLiveOptionsBinding optionsBinding;
    public Dialog optionsDialog;
    public ExoPlayer player;
    public ActivityExoLiveBinding.PlayerLayout playerBinding;
    public LiveQuizBinding quizBinding;
    public VideoQuizViewModel quizViewModel;
    public VideoDialogBinding reportBinding;
    public Object selectedAnswer;
    public Dialog settingsDialog;
    public List<String> speedOptions;
    public String streamUrl;
    public Dialog commentDialog;
    public ActivityExoLiveBinding.CommentLayout commentBinding;
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBinding = ExoLiveSelectionDialogBinding.inflate(getLayoutInflater());
        chatDialogBinding = ExoLiveChatDialogBinding.inflate(getLayoutInflater());
        quizBinding = LiveQuizBinding.inflate(getLayoutInflater());
        optionsBinding = ExoLiveOptionsBinding.inflate(getLayoutInflater());
        activity = this;
        binding = ActivityExoLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        playerBinding = new ActivityExoLiveBinding.PlayerLayout(binding.getRoot());
        commentBinding = binding.commentBar;
        streamUrl = getIntent().getStringExtra("url");
        liveId = getIntent().getStringExtra("chatID");
        binding.titleView.setText(getIntent().getStringExtra("title"));
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        speedOptions = AppUtils.getSpeedOptions();
        playerBinding.optionSpinner.setItems(speedOptions);
        playerBinding.optionSpinner.setOnItemSelectedListener((spinner, position, id, item) ->
                player.setPlaybackParameters(new PlaybackParameters(Float.parseFloat(speedOptions.get(position).replace("x", "")))));
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        playStream(streamUrl);
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    public void playStream(String url) {
        if (AppUtils.isEmpty(url)) {
            Toast.makeText(this, R.string.something_went_wrong_, Toast.LENGTH_SHORT).show();
            return;
        }
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /** Back to the live edge of the stream. */
    public void jumpToLive() {
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
    }

    public void toggleFullscreen() {
        boolean landscape = getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        ViewGroup.LayoutParams layoutParams = binding.playerContainer.getLayoutParams();
        layoutParams.height = landscape ? getResources().getDimensionPixelSize(R.dimen.potrairtsize2) : ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerContainer.setLayoutParams(layoutParams);
    }

    public void handleClick() { }
    public void handleItemClick(int arg0) { }
    public void handleMenuClick() { }
    public void onActionButtonClick() { }
    public void postComment(String arg0) { }
    public void sendComment(String arg0) { }

    /** Shows the player's controls. */
    public void onControlButtonClick() {
        binding.playerView.showController();
    }
}
