/*
 * The player is built in onCreate and released in onDestroy, so its lifetime matches the
 * activity's; the fullscreen button and the speed spinner are wired to listener objects that are
 * given this activity.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import app.listeners.DashboardActivity;
import androidx.core.content.ContextCompat;

import app.binding.ExoPlayerBinding;
import app.listeners.SpinnerItemListener2;
import app.listeners.ViewClickHandler;
import app.util.AppUtils;

import com.appx.core.model.CustomExoPlayerBundle;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * Plays the video of a chat or quiz item (the "model" extra, a CustomExoPlayerBundle) with a
 * fullscreen toggle and a playback speed spinner.
 */
public class CustomExoPlayerActivity extends DashboardActivity {
    public ExoPlayerBinding binding;
    public ImageView fullScreenBtn;
    public boolean isFullScreen;
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // May be null when the extra is missing; the player is still created and only the loading
        // step is skipped.
        CustomExoPlayerBundle model = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");

        fullScreenBtn = new ImageView(this);
        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_enter));
        fullScreenBtn.setOnClickListener(new ViewClickHandler(this, 1));
        // Built in code and added to the player container rather than declared in the layout.
        binding.playerContainer.addView(fullScreenBtn);

        List<String> speeds = AppUtils.getSpeedOptions();
        binding.spinner.setItems(speeds);
        // The listener gets the same list, so a selected position maps back to its speed label.
        binding.spinner.setOnItemSelectedListener(new SpinnerItemListener2(speeds, this));

        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        if (model != null) {
            setTitle(model.getTitle());
            player.setMediaItem(MediaItem.fromUri(model.getUrl()));
            player.prepare();
            // Playback starts by itself once the prepared media is ready.
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            // Frees the player's decoders and resources, and runs before super.onDestroy.
            player.release();
        }
        super.onDestroy();
    }
}
