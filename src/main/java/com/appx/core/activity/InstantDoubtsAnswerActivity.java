package com.appx.core.activity;

import app.listeners.DashboardActivity;
import android.widget.ImageView;
import com.google.android.exoplayer2.ExoPlayer;

public class InstantDoubtsAnswerActivity extends DashboardActivity {
    public ExoPlayer player;
    public ImageView fullScreenButton;
    public boolean isFullScreen;

}
