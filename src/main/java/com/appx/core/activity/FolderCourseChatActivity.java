package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import app.binding.FolderChatBinding;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public class FolderCourseChatActivity extends DashboardActivity {
    public static int A0;
    public static int CHAT_CODE;
    public static int CLASS_INIT;
    public static int DEFAULT_STATE;
    public static int REQUEST_CODE;
    public FolderChatBinding binding;
    public ImageHelperViewModel imageHelperViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VoicePlayerView voicePlayerView;

    // Shows app.ui2.FolderChatRoomsFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.FolderChatRoomsFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
