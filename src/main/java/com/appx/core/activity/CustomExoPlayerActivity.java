package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.widget.ImageView;
import app.binding.ExoPlayerBinding;
import com.google.android.exoplayer2.ExoPlayer;

public class CustomExoPlayerActivity extends AppCompatActivity {
    public ExoPlayerBinding binding;
    public ImageView fullScreenBtn;
    public boolean isFullScreen;
    public ExoPlayer player;

}
