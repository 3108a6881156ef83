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

public class WebViewPlayerActivityLiveNew extends DashboardActivity {
    public static int DEFAULT_FLAG;
    public static int DEFAULT_STATE;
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

    public void onActionButtonClick() { }
    public void onIndexSelected(int arg0) { }
    public void onItemClicked(int arg0) { }
    public void onOptionClicked(int arg0) { }
    public void postComment(String arg0) { }
    public void refreshChat() { }
    public void sendComment(String arg0) { }
    public void showChatDialog() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        optionsBinding = LiveOptionsBinding.inflate(getLayoutInflater());
        commentBinding = LiveCommentBinding.inflate(getLayoutInflater());
        chatDialogBinding = LiveChatDialogBinding.inflate(getLayoutInflater());
        binding = ActivityWebViewPlayerLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
