package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import app.listeners.DashboardActivity;
import androidx.core.content.ContextCompat;

import app.binding.ExoPlayerBinding;
import app.util.AppUtils;

import com.appx.core.model.CustomExoPlayerBundle;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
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
        CustomExoPlayerBundle model = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");

        fullScreenBtn = new ImageView(this);
        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_enter));
        fullScreenBtn.setOnClickListener(v -> toggleFullScreen());
        binding.playerContainer.addView(fullScreenBtn);

        List<String> speeds = AppUtils.getSpeedOptions();
        binding.spinner.setItems(speeds);
        // Speed options look like "1.5x"; the part before "x" is the speed.
        binding.spinner.setOnItemSelectedListener((spinner, position, id, item) ->
                player.setPlaybackParameters(new PlaybackParameters(Float.parseFloat(speeds.get(position).replace("x", "")))));

        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        if (model != null) {
            setTitle(model.getTitle());
            player.setMediaItem(MediaItem.fromUri(model.getUrl()));
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    // Landscape with the player filling the screen, and back to the portrait height.
    private void toggleFullScreen() {
        ViewGroup.LayoutParams layoutParams = binding.playerContainer.getLayoutParams();
        if (isFullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_enter));
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_exit));
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        binding.playerContainer.setLayoutParams(layoutParams);
        isFullScreen = !isFullScreen;
    }
}
