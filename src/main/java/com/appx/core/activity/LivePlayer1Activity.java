package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageButton;
import android.widget.TextView;
import java.util.List;

public class LivePlayer1Activity extends AppCompatActivity {
    public static int CLASS_INIT;
    public static int DEFAULT_STATE;
    public static int INIT_FLAG;
    public Context activityContext;
    public Object binding;
    public List chatList;
    public String chatMode;
    public Dialog commentDialog;
    public ImageButton commentDialogBinding;
    public Object currentQuestion;
    public boolean delayElapsed;
    public TextView dialogBinding;
    public TextView optionsBinding;
    public Object selectedOption;
    public LivePlayer1Activity thisActivity;
    public String userId;
    public Object viewModel;

    public void openPosition(int arg0) { }
    public void selectItem(int arg0) { }
    public void selectPosition(int arg0) { }
    public void sendComment(String arg0) { }
    public void setupChat() { }
}
