package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.LivePlayer1CommentBinding;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.VideoQuizViewModel;
import app.binding.LivePlayer1CommentDialogBinding;
import app.binding.LivePlayer1OptionsBinding;
import app.binding.VideoDialogBinding;
import app.binding.ActivityLivePlayer1Binding;
import android.os.Bundle;
import android.app.Dialog;
import android.content.Context;
import java.util.List;

public class LivePlayer1Activity extends DashboardActivity implements app.callback.LiveChatView {
    public com.appx.core.viewmodel.FirebaseViewModel liveViewModel;
    public com.google.firebase.database.ValueEventListener liveChatListener;
    public app.ui.LiveChatAdapter liveChatAdapter;

    public LivePlayer1CommentBinding commentBinding;
    public Context activityContext;
    public ActivityLivePlayer1Binding binding;
    public List chatList;
    public String chatMode;
    public Dialog commentDialog;
    public LivePlayer1CommentDialogBinding commentDialogBinding;
    public com.appx.core.model.QuizQuestionsModel currentQuestion;
    public boolean delayElapsed;
    public VideoDialogBinding dialogBinding;
    public LivePlayer1OptionsBinding optionsBinding;
    public Object selectedOption;
    public LivePlayer1Activity thisActivity;
    public String userId;
    public VideoQuizViewModel viewModel;

    // A row of the chat-mode list: 0 all of the chat, 1 the user's own ("Self Chat").
    public void openPosition(int position) {
        chatMode = position == 1 ? "2" : "1";
        setupChat();
    }

    // An option of the live quiz picked and sent as the answer.
    public void selectItem(int position) {
        selectPosition(position);
        if (currentQuestion != null && selectedOption != null) {
            viewModel.submitAnswer(selectedOption, getIntent().getStringExtra("chatID"), currentQuestion.getId());
        }
    }

    // An option (0 to 3) of the live quiz's question marked as the user's pick.
    public void selectPosition(int position) {
        if (currentQuestion != null) {
            String[] options = {currentQuestion.getOption1(), currentQuestion.getOption2(), currentQuestion.getOption3(), currentQuestion.getOption4()};
            selectedOption = position >= 0 && position < options.length ? options[position] : null;
        }
    }

    // The comment box under the player: posts, and shows progress until the chat is read back.
    public void sendComment(String comment) {
        binding.contentLayout.progressView.setVisibility(android.view.View.VISIBLE);
        postComment(comment);
    }

    public void setupChat() {
        listChat(binding.chatLayout.chatRecycler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentBinding = LivePlayer1CommentBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        commentDialogBinding = LivePlayer1CommentDialogBinding.inflate(getLayoutInflater());
        optionsBinding = LivePlayer1OptionsBinding.inflate(getLayoutInflater());
        binding = ActivityLivePlayer1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        liveViewModel = new ViewModelProvider(this).get(com.appx.core.viewmodel.FirebaseViewModel.class);
        chatList = new java.util.ArrayList<com.appx.core.model.LiveChatModel>();
        setupChat();
    }

    /** Lists the class's chat ("chatID") again: all of it, or the user's own in "Self Chat" (mode "2"). */
    private void listChat(androidx.recyclerview.widget.RecyclerView list) {
        if (liveChatAdapter == null) {
            liveChatAdapter = new app.ui.LiveChatAdapter(this, chatList);
            list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
            list.setAdapter(liveChatAdapter);
        }
        liveChatListener = listLiveChat(liveViewModel, liveChatListener, this);
    }

    @Override
    public void showChats(List<? extends com.appx.core.model.LiveChatModel> list) {
        keepLiveChats(chatList, list, chatMode);
        liveChatAdapter.notifyDataSetChanged();
        binding.contentLayout.progressView.setVisibility(android.view.View.GONE);
    }

    /** LiveChatView's pinned messages: this player asks only for the chat, so nothing calls it here. */
    @Override
    public void showPinnedMessages(List<? extends com.appx.core.model.LiveAdminPinnedModel> list) { }

    public void postComment(String comment) {
        postLiveComment(liveViewModel, comment);
    }
}
