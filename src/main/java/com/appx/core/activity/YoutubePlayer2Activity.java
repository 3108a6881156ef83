package com.appx.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import app.listeners.DashboardActivity;
import app.listeners.YoutubeFullscreenListener;
import app.listeners.YoutubeInitListener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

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
        // The served player library plays the video: YoutubeInitListener loads it once the player
        // is ready, YoutubeFullscreenListener moves the player in and out of full screen.
        YouTubePlayerView playerView = (YouTubePlayerView) binding.youtubePlayerView;
        getLifecycle().addObserver(playerView);
        playerView.addFullscreenListener(new YoutubeFullscreenListener(this));
        playerView.initialize(new YoutubeInitListener(this), new IFramePlayerOptions.Builder().controls(1).fullscreen(1).build());
    }
}
