package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import java.util.List;

public class WebViewPlayerActivityLiveNew extends AppCompatActivity {
    public static int DEFAULT_FLAG;
    public static int DEFAULT_STATE;
    public static int REQUEST_CODE;
    public Context activityContext;
    public TextView binding;
    public Dialog chatDialog;
    public ImageButton chatDialogBinding;
    public EditText chatInputBinding;
    public boolean chatInputHidden;
    public List chatMessages;
    public String chatType;
    public EditText commentBinding;
    public Dialog commentDialog;
    public Object courseModel;
    public TextView optionsBinding;
    public Object videoModel;

    public void onActionButtonClick() { }
    public void onIndexSelected(int arg0) { }
    public void onItemClicked(int arg0) { }
    public void onOptionClicked(int arg0) { }
    public void postComment(String arg0) { }
    public void refreshChat() { }
    public void sendComment(String arg0) { }
    public void showChatDialog() { }
}
