package com.appx.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import app.listeners.DashboardActivity;

import app.binding.YoutubePlayer2Binding;

import com.qumfjx.qqfzms.R;

public class YoutubePlayer2Activity extends DashboardActivity {
    public static int YOUTUBE_CODE;
    public YoutubePlayer2Binding binding;
    public boolean isFullscreen;
    public String title;
    public String videoId;
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer;
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youtubePlayer;

    // Reads the video to play; YoutubeInitListener loads videoId once the player is ready.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_player2);
        binding = YoutubePlayer2Binding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        videoId = getIntent().getStringExtra("videoId");
        if (videoId == null) {
            videoId = getIntent().getStringExtra("url");
        }
        title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
    }
}
