package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui.CommentsAdapter;
import app.binding.ActivityAllCommentsBinding;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import java.util.List;

public class AllCommentsActivity extends DashboardActivity {
    public static int DEFAULT_FLAG;
    public ActivityAllCommentsBinding binding;
    public boolean canPostComment;
    public long commentCooldown;
    public CommentsAdapter commentsAdapter;
    public List commentsList;
    public String firebaseKey;
    public FirebaseViewModel firebaseViewModel;
    public boolean isReady;
    public List replies;
    public java.util.Map replyTarget;
    public VideoRecordViewModel videoRecordViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllCommentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
    }
}
