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

public class LivePlayer1Activity extends DashboardActivity {
    public LivePlayer1CommentBinding commentBinding;
    public static int CLASS_INIT;
    public static int DEFAULT_STATE;
    public static int INIT_FLAG;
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

    public void openPosition(int arg0) { }
    public void selectItem(int arg0) { }
    public void selectPosition(int arg0) { }
    public void sendComment(String arg0) { }
    public void setupChat() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentBinding = LivePlayer1CommentBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        commentDialogBinding = LivePlayer1CommentDialogBinding.inflate(getLayoutInflater());
        optionsBinding = LivePlayer1OptionsBinding.inflate(getLayoutInflater());
        binding = ActivityLivePlayer1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void postComment(String comment) { }
}
