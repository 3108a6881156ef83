package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.LiveOptionsBinding;
import app.binding.LiveCommentBinding;
import app.binding.LiveChatDialogBinding;
import app.binding.ActivityWebViewPlayerLiveBinding;
import android.os.Bundle;
import com.appx.core.model.LiveVideoModel;
import android.app.Dialog;
import android.content.Context;
import java.util.List;

public class WebViewPlayerActivityLiveNew extends DashboardActivity implements app.callback.LiveChatView {
    public com.appx.core.viewmodel.FirebaseViewModel liveViewModel;
    public com.google.firebase.database.ValueEventListener liveChatListener;
    public app.ui.LiveChatAdapter liveChatAdapter;

    public static int REQUEST_CODE;
    public Context activityContext;
    public ActivityWebViewPlayerLiveBinding binding;
    public Dialog chatDialog;
    public LiveChatDialogBinding chatDialogBinding;
    public app.binding.LiveChatDialogBinding chatInputBinding;
    public boolean chatInputHidden;
    public List chatMessages;
    public String chatType;
    public LiveCommentBinding commentBinding;
    public Dialog commentDialog;
    public LiveVideoModel courseModel;
    public LiveOptionsBinding optionsBinding;
    public LiveVideoModel videoModel;

    // The chat button: shows or hides the class's chat.
    public void onActionButtonClick() {
        boolean shown = binding.liveChat.chatContainer.getVisibility() == android.view.View.VISIBLE;
        binding.liveChat.chatContainer.setVisibility(shown ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    // A row of the chat-type list: 0 all of the chat, 1 the user's own ("Self Chat").
    public void onIndexSelected(int index) {
        chatType = index == 1 ? "2" : "1";
        refreshChat();
    }

    // An option of the live quiz: the picked one is marked.
    public void onItemClicked(int position) {
        onOptionClicked(position);
    }

    // The quiz's first (0) or second option is marked as the pick.
    public void onOptionClicked(int position) {
        binding.firstOption.setBackgroundResource(position == 0 ? com.qumfjx.qqfzms.R.drawable.option_selected_drawable_ui4 : android.R.color.white);
        binding.secondOption.setBackgroundResource(position == 1 ? com.qumfjx.qqfzms.R.drawable.option_selected_drawable_ui4 : android.R.color.white);
    }

    public void refreshChat() {
        listChat(binding.liveChat.chatRecyclerView);
    }

    // The comment box under the player; the comment box's container shows while it is sent.
    public void sendComment(String comment) {
        binding.commentBox.container.setVisibility(android.view.View.VISIBLE);
        postComment(comment);
    }

    // The chat dialog, its Send posting what is typed (ClickHandler4, kind 9).
    public void showChatDialog() {
        commentDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        optionsBinding = LiveOptionsBinding.inflate(getLayoutInflater());
        commentBinding = LiveCommentBinding.inflate(getLayoutInflater());
        chatDialogBinding = LiveChatDialogBinding.inflate(getLayoutInflater());
        binding = ActivityWebViewPlayerLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        liveViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.appx.core.viewmodel.FirebaseViewModel.class);
        chatMessages = new java.util.ArrayList<com.appx.core.model.LiveChatModel>();
        commentDialog = new Dialog(this);
        commentDialog.setContentView(commentBinding.root);
        chatDialog = commentDialog;
        commentDialog.setOnDismissListener(new app.listeners.LiveDialogDismissListener(this));
        refreshChat();
    }

    /** Lists the class's chat ("chatID") again: all of it, or the user's own in "Self Chat" (mode "2"). */
    private void listChat(androidx.recyclerview.widget.RecyclerView list) {
        if (liveChatAdapter == null) {
            liveChatAdapter = new app.ui.LiveChatAdapter(this, chatMessages);
            list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
            list.setAdapter(liveChatAdapter);
        }
        liveChatListener = listLiveChat(liveViewModel, liveChatListener, this);
    }

    @Override
    public void showChats(List<? extends com.appx.core.model.LiveChatModel> list) {
        keepLiveChats(chatMessages, list, chatType);
        liveChatAdapter.notifyDataSetChanged();
    }

    /** LiveChatView's pinned messages: this player asks only for the chat, so nothing calls it here. */
    @Override
    public void showPinnedMessages(List<? extends com.appx.core.model.LiveAdminPinnedModel> list) { }

    public void postComment(String comment) {
        postLiveComment(liveViewModel, comment);
    }

}
