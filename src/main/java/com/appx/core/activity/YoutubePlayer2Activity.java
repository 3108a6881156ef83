package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import app.binding.YoutubePlayer2Binding;

public class YoutubePlayer2Activity extends AppCompatActivity {
    public static int YOUTUBE_CODE;
    public YoutubePlayer2Binding binding;
    public boolean isFullscreen;
    public String title;
    public String videoId;
    public Object youTubePlayer;
    public Object youtubePlayer;

}
