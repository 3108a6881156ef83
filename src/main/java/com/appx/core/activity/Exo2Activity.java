package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.widget.ImageView;
import app.binding.ExoPlayerBinding;
import com.google.android.exoplayer2.ExoPlayer;

public class Exo2Activity extends AppCompatActivity {
    public static int CLASS_INIT;
    public ExoPlayerBinding binding;
    public String path;
    public ExoPlayer player;
    public ImageView fullScreenBtn;
    public boolean isFullScreen;

}
