package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.widget.ImageView;
import com.google.android.exoplayer2.ExoPlayer;

public class InstantDoubtsAnswerActivity extends AppCompatActivity {
    public ExoPlayer player;
    public ImageView fullScreenButton;
    public boolean isFullScreen;

}
