/*
 * Inflates the instant-doubt answer layout through its generated binding and makes the binding's
 * root the screen's content.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.ActivityInstantDoubtsAnswerBinding;
import android.os.Bundle;
import android.widget.ImageView;
import com.google.android.exoplayer2.ExoPlayer;

public class InstantDoubtsAnswerActivity extends DashboardActivity {
    public ActivityInstantDoubtsAnswerBinding binding;
    public ExoPlayer player;
    public ImageView fullScreenButton;
    public boolean isFullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before setContentView, which needs its root view.
        binding = ActivityInstantDoubtsAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
