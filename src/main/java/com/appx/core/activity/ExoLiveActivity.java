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
import java.util.ArrayList;
import java.util.List;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.callback.LiveChatView;
import app.callback.LiveQuizView;
import app.tasks.ActionTask;
import android.widget.TextView;
import com.appx.core.model.LiveQuizResponseModel;
import com.appx.core.model.QuizQuestionsModel;
import app.listeners.ActionClickListener5;
import app.listeners.ClickActionListener2;
import app.listeners.ClickActionListener3;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickHandler4;
import app.listeners.ClickHandler6;
import app.listeners.ExoBufferCountDownTimer;
import app.listeners.MultiCallbackListener;
import app.listeners.ToolbarActionClickListener;
import app.listeners.ViewClickHandler;
import com.google.android.exoplayer2.Player;
import app.listeners.MenuClickListener;
import app.listeners.PrimaryClickListener;
import app.listeners.SecondaryClickListener;
import app.listeners.SoftInputRestorer;
import app.listeners.ViewActionClickListener2;
import app.listeners.ViewActionClickListener3;
import app.ui.LiveChatAdapter;
import com.appx.core.model.LiveAdminPinnedModel;
import com.appx.core.model.LiveChatModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

/**
 * Plays a live class (the "url" extra, an HLS stream) with a speed choice, a jump back to the live
 * edge and fullscreen, starting it again when it buffers for eight seconds; "chatID" names its chat,
 * which its Chat button and chat panel post to and list; a special class ("mainModel") links its course;
 * the class's live quiz ("live_quiz_id") asks its questions over the player.
 */
public class ExoLiveActivity extends DashboardActivity implements LiveChatView, LiveQuizView {
    public ExoLiveSelectionDialogBinding dialogBinding;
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
    public FirebaseViewModel liveViewModel;
    public LiveChatAdapter chatAdapter;
    public ValueEventListener chatListener;
    public ExoBufferCountDownTimer bufferTimer;
    public Dialog quizDialog;
    public List<QuizQuestionsModel> quizQuestions;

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
        playerBinding.optionSpinner.setOnItemSelectedListener(new MultiCallbackListener(this, 0));
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        bufferTimer = new ExoBufferCountDownTimer(this);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_BUFFERING && !bufferTimerRunning) {
                    bufferTimerRunning = true;
                    bufferTimer.start();
                } else if (state == Player.STATE_READY && bufferTimerRunning) {
                    bufferTimer.cancel();
                    bufferTimerRunning = false;
                }
            }
        });
        playStream(streamUrl);
        setupChatAndMenu();
        setupControls();
        setupQuiz();
    }

    /** The live quiz's box: a tapped option is the answer to the question shown. */
    private void setupQuiz() {
        quizDialog = new Dialog(this);
        quizDialog.setContentView(quizBinding.getRoot());
        TextView[] options = {quizBinding.optionOne, quizBinding.optionTwo, quizBinding.optionThree, quizBinding.optionFour};
        for (int i = 0; i < options.length; i++) {
            int option = i + 1;
            options[i].setOnClickListener(view -> answerQuiz(option));
        }
        String quizId = getIntent().getStringExtra("live_quiz_id");
        if (!AppUtils.isEmpty(quizId)) {
            quizViewModel.getLiveQuiz(this, quizId);
        }
    }

    @Override
    public void showLiveQuizResponse(LiveQuizResponseModel liveQuizResponseModel) {
        quizQuestions = new ArrayList<>(liveQuizResponseModel.getQuestions());
        askNextQuestion();
    }

    /** A class without a quiz plays on with no quiz box. */
    @Override
    public void showLiveQuizEmpty() {
        quizDialog.dismiss();
    }

    /** Shows the next question of the quiz over the player, or closes the box after the last. */
    public void askNextQuestion() {
        if (quizQuestions.isEmpty()) {
            quizDialog.dismiss();
            return;
        }
        currentQuestion = quizQuestions.remove(0);
        quizBinding.question.setText(currentQuestion.getQuestion());
        quizBinding.optionOne.setText(currentQuestion.getOption1());
        quizBinding.optionTwo.setText(currentQuestion.getOption2());
        quizBinding.optionThree.setText(currentQuestion.getOption3());
        quizBinding.optionFour.setText(currentQuestion.getOption4());
        quizDialog.show();
    }

    /** Sends the picked option (1 to 4) as the answer to the question shown, then asks the next. */
    public void answerQuiz(int option) {
        selectedAnswer = option;
        new ActionTask(this, 1).run();
        askNextQuestion();
    }

    /**
     * The player's own buttons: fullscreen, back to live, the details' show and hide, the report
     * dialog and, for a special class handed with its model, its course.
     */
    private void setupControls() {
        liveModel = (LiveVideoModel) getIntent().getSerializableExtra("mainModel");
        currentItem = liveModel;
        liveProgressBar = binding.liveProgressBar;
        binding.controls.fullscreenButton.setOnClickListener(new ClickDispatcher2(this, 2));
        binding.controls.liveButton.setOnClickListener(new ViewClickHandler(this, 2));
        binding.detailsBinding.toggleText.setOnClickListener(new ClickHandler6(this, 1));
        binding.detailsBinding.reportButton.setOnClickListener(new ClickHandler4(this, 1));
        if (liveModel != null && !AppUtils.isEmpty(liveModel.getCourseID())) {
            binding.detailsBinding.courseButton.setVisibility(View.VISIBLE);
            binding.detailsBinding.courseButton.setOnClickListener(new ToolbarActionClickListener(this, 0));
        }
    }

    /** The chat panel and dialog, read from and written to the class's chat, and the player's menu. */
    private void setupChatAndMenu() {
        liveViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        chatMessages = new ArrayList<LiveChatModel>();
        chatAdapter = new LiveChatAdapter(this, chatMessages);
        binding.chatLayout.chatList.setLayoutManager(new LinearLayoutManager(this));
        binding.chatLayout.chatList.setAdapter(chatAdapter);
        binding.openLayout.openButton.setOnClickListener(new ViewActionClickListener3(this, 0));
        binding.chatLayout.chatButton.setOnClickListener(new ActionClickListener5(this, 1));
        binding.chatLayout.sendButton.setOnClickListener(new ViewActionClickListener2(this, 2));
        chatDialog = new Dialog(this);
        chatDialog.setContentView(chatDialogBinding.getRoot());
        chatDialog.setOnDismissListener(new SoftInputRestorer(this));
        chatDialogBinding.sendButton.setOnClickListener(new ClickActionListener2(this, 1));
        binding.controls.chatButton.setOnClickListener(new PrimaryClickListener(this, 1));
        if (!AppUtils.isEmpty(liveId)) {
            chatListener = liveViewModel.getLiveChats(liveId, this);
        }
        optionList = speedOptions;
        settingsDialog = new Dialog(this);
        settingsDialog.setContentView(dialogBinding.getRoot());
        dialogBinding.optionsLayout.setOnClickListener(new ClickDispatcher(this, 2));
        dialogBinding.confirmLayout.setOnClickListener(new ClickActionListener3(this, 2));
        optionsDialog = new Dialog(this);
        optionsDialog.setContentView(optionsBinding.getRoot());
        binding.controls.menuButton.setOnClickListener(new MenuClickListener(this, 1));
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        if (bufferTimer != null) {
            bufferTimer.cancel();
        }
        if (chatListener != null) {
            liveViewModel.removeLiveChats(liveId, chatListener);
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

    /** The chat dialog's Send: posts its message, closes it and shows the chat panel with the list. */
    public void handleClick() {
        String message = chatDialogBinding.messageInput.getText().toString().trim();
        if (AppUtils.isEmpty(message)) {
            Toast.makeText(this, getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
            return;
        }
        chatDialogBinding.messageInput.setText("");
        new SecondaryClickListener(this, 2).onClick(chatDialogBinding.closeButton);
        binding.openLayout.openButton.performClick();
        sendComment(message);
    }

    /** A row of the menu's speed list: plays at that speed and closes the list. */
    public void handleItemClick(int position) {
        playerBinding.optionSpinner.setSelectedIndex(position);
        player.setPlaybackParameters(new PlaybackParameters(Float.parseFloat(speedOptions.get(position).replace("x", ""))));
        optionsDialog.dismiss();
    }

    /** The player's menu: the speed now played and a jump back to the live edge. */
    public void handleMenuClick() {
        dialogBinding.selectedText.setText(speedOptions.get(playerBinding.optionSpinner.getSelectedIndex()));
        settingsDialog.show();
    }

    /** The menu's "Go live". */
    public void onActionButtonClick() {
        settingsDialog.dismiss();
        jumpToLive();
    }

    /** Writes the comment, with the user's name and the server's time, to the class's chat. */
    public void postComment(String comment) {
        liveViewModel.sendLiveComment(new LiveChatModel(loginManager.getName(), loginManager.getUserId(), comment, ServerValue.TIMESTAMP), liveId);
    }

    /** The chat panel's Send; the list shows its progress until the chat is read back. */
    public void sendComment(String comment) {
        if (chatInputDisabled) {
            Toast.makeText(this, getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
            return;
        }
        binding.chatLayout.progressBar.setVisibility(View.VISIBLE);
        postComment(comment);
    }

    @Override
    public void showChats(List<? extends LiveChatModel> list) {
        chatMessages.clear();
        chatMessages.addAll(list);
        chatAdapter.notifyDataSetChanged();
        binding.chatLayout.progressBar.setVisibility(View.GONE);
        binding.chatLayout.chatList.scrollToPosition(chatMessages.size() - 1);
    }

    /**
     * LiveChatView's pinned messages: this player has no view for them, and no code asks the cloud
     * database for a class's pinned messages (FirebaseViewModel reads only its chat), so nothing calls it.
     */
    @Override
    public void showPinnedMessages(List<? extends LiveAdminPinnedModel> list) { }

    /** Shows the player's controls. */
    public void onControlButtonClick() {
        binding.playerView.showController();
    }
}
