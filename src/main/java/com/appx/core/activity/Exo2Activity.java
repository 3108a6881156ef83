/*
 * Reads the file path from the intent and places a fullscreen button over the player's container.
 * The player itself is built later by a runnable posted on the root view. onDestroy releases
 * whatever player that runnable left in the player field.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import app.listeners.DashboardActivity;
import androidx.core.content.ContextCompat;

import app.binding.ExoPlayerBinding;
import app.listeners.ExoPlayerSetupRunnable;
import app.listeners.PaymentDetailsListener;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.qumfjx.qqfzms.R;

/**
 * Plays a downloaded video file (the "path" extra). ExoPlayerSetupRunnable builds the player and
 * the speed spinner; PaymentDetailsListener (type 1) toggles fullscreen.
 */
public class Exo2Activity extends DashboardActivity implements Player.Listener {
    public ExoPlayerBinding binding;
    public String path;
    public ExoPlayer player;
    public ImageView fullScreenBtn;
    public boolean isFullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read before the runnable is posted, so the field already holds the path when the
        // runnable runs; getStringExtra gives null when the intent has no "path".
        path = getIntent().getStringExtra("path");
        fullScreenBtn = new ImageView(this);
        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_enter));
        fullScreenBtn.setOnClickListener(new PaymentDetailsListener(this, 1));
        binding.playerContainer.addView(fullScreenBtn);
        // Posted rather than run inline, so the setup happens on the main thread after onCreate
        // has returned; until then player stays null.
        binding.getRoot().post(new ExoPlayerSetupRunnable(this));
    }

    @Override
    protected void onDestroy() {
        // The check covers a destroy that comes before any player was assigned.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
