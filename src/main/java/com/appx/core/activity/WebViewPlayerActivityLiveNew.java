package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.model.LiveVideoModel;
import android.app.Dialog;
import android.content.Context;
import java.util.List;

public class WebViewPlayerActivityLiveNew extends DashboardActivity {
    public static int DEFAULT_FLAG;
    public static int DEFAULT_STATE;
    public static int REQUEST_CODE;
    public Context activityContext;
    public Object binding;
    public Dialog chatDialog;
    public Object chatDialogBinding;
    public Object chatInputBinding;
    public boolean chatInputHidden;
    public List chatMessages;
    public String chatType;
    public Object commentBinding;
    public Dialog commentDialog;
    public LiveVideoModel courseModel;
    public Object optionsBinding;
    public LiveVideoModel videoModel;

    public void onActionButtonClick() { }
    public void onIndexSelected(int arg0) { }
    public void onItemClicked(int arg0) { }
    public void onOptionClicked(int arg0) { }
    public void postComment(String arg0) { }
    public void refreshChat() { }
    public void sendComment(String arg0) { }
    public void showChatDialog() { }
}
