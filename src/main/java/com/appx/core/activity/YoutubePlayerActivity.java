package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

public class YoutubePlayerActivity extends AppCompatActivity {
    public boolean isYoutubeVideo;
    public String videoId;
    public String videoTitle;
    public String videoUrl;

}
