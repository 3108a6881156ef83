/*
 * Plays one YouTube video in an embedded player with a speed selector, a share button and, for
 * current-affairs videos, a list of related videos. onCreate reads the video from the intent,
 * preferring "videoId" over "url", and hands the player to listeners built with this activity.
 * Tapping a related video starts this screen again for that video and finishes the current one.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.listeners.ClickDispatcher4;
import app.listeners.DashboardActivity;
import app.listeners.PlaybackRateListener;
import app.ui.ExamSpecialListener;
import app.ui.RecommendedVideosAdapter;
import app.ui2.LiveExamFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.appx.core.model.ExamSpecialModel;
import app.listeners.YoutubeFullscreenListener;
import app.listeners.YoutubeInitListener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.binding.YoutubePlayer2Binding;

import com.qumfjx.qqfzms.R;

public class YoutubePlayer2Activity extends DashboardActivity implements ExamSpecialListener {
    public YoutubePlayer2Binding binding;
    public boolean isFullscreen;
    public String title;
    public String videoId;
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer;

    // Reads the video to play; YoutubeInitListener loads videoId once the player is ready.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_player2);
        // The layout was set by id, so the binding is attached to the content view's first child.
        binding = YoutubePlayer2Binding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        videoId = getIntent().getStringExtra("videoId");
        if (videoId == null) {
            // videoId stays null when the intent carries neither extra.
            videoId = getIntent().getStringExtra("url");
        }
        title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // The served player library plays the video: YoutubeInitListener loads it once the player
        // is ready, YoutubeFullscreenListener moves the player in and out of full screen.
        YouTubePlayerView playerView = (YouTubePlayerView) binding.youtubePlayerView;
        // The player view observes the activity's lifecycle, so it follows pause and destroy.
        getLifecycle().addObserver(playerView);
        playerView.addFullscreenListener(new YoutubeFullscreenListener(this));
        // controls(1) and fullscreen(1) turn on the IFrame player's controls and its fullscreen
        // button.
        playerView.initialize(new YoutubeInitListener(this), new IFramePlayerOptions.Builder().controls(1).fullscreen(1).build());
        List<String> speeds = Arrays.asList("0.5x", "1.0x", "1.5x", "2.0x");
        binding.speedSelector.setItems(speeds);
        // Index 1 is "1.0x", the normal speed.
        binding.speedSelector.setSelectedIndex(1);
        binding.speedSelector.setOnItemSelectedListener(new PlaybackRateListener(this, speeds, 1));
        binding.shareButton.setOnClickListener(new ClickDispatcher4(this, 11));
        if (getIntent().getBooleanExtra("is_current_affair", false)) {
            // the exam's other special videos, as its list (LiveExamFragment) holds them
            binding.recommendedList.setLayoutManager(new LinearLayoutManager(this));
            // The adapter gets a copy of LiveExamFragment.liveList, so later changes to that
            // shared list do not change this one.
            binding.recommendedList.setAdapter(new RecommendedVideosAdapter(this, new ArrayList<ExamSpecialModel>(LiveExamFragment.liveList), title));
        }
    }

    /** A recommended video tapped plays in the player's place, as the exam's list opens it. */
    @Override
    public void openVideo(ExamSpecialModel model) {
        // The link goes in as "url", which onCreate reads when "videoId" is absent.
        startActivity(new Intent(this, YoutubePlayer2Activity.class).putExtra("url", model.getLink()).putExtra("title", model.getTitle())
                .putExtra("is_notification", false).putExtra("is_current_affair", true));
        // Finishing keeps one player screen on the back stack.
        finish();
    }
}
