/*
 * Holds a player screen's bindings and state. onCreate inflates the speed dialog, settings dialog,
 * controls and screen bindings, and only the screen binding becomes the content view.
 * enterFullScreen and exitFullScreen change orientation, action bar and both fullscreen flags
 * together. A speed picked through the settings adapter is applied to the player when one exists.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.ExoSpeedDialogBinding;
import app.binding.ExoSettingsDialogBinding;
import app.binding.ExoPlayerControlsBinding;
import app.binding.ActivityExoBinding;
import android.os.Bundle;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import app.ui.PlayerSettingsAdapter;

public class ExoActivity extends DashboardActivity implements PlayerSettingsAdapter.SettingSelectListener {
    public static int CLASS_INIT;
    public ActivityExoBinding binding;
    public ExoSettingsDialogBinding dialogBinding;
    public String dialogTitle;
    public ImageView fullscreenIcon;
    /**
     * This flag and the one above hold the same state; both fullscreen methods always set them
     * together, so code reading either one sees the same value.
     */
    public boolean isFullScreen;
    public boolean isFullscreen;
    public boolean isRestored;
    public String playbackSpeed;
    public ExoPlayer player;
    public ExoPlayerControlsBinding playerBinding;
    public Dialog settingsDialog;
    public Dialog speedDialog;
    public ExoSpeedDialogBinding speedDialogBinding;
    public boolean askOrientation;

    // Landscape, the player filling the screen without the bars.
    public void enterFullScreen() {
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // getSupportActionBar returns null when the theme gives the activity no action bar, so the
        // hide and the show are both guarded.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        isFullScreen = true;
        isFullscreen = true;
    }

    // Back to portrait with the bars.
    public void exitFullScreen() {
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        isFullScreen = false;
        isFullscreen = false;
    }
    public androidx.appcompat.app.ActionBar getToolbarHelper() { return getSupportActionBar(); }
    // Hides the player's controls (before the orientation choice is taken).
    public void hideControls() {
        binding.playerView.hideController();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These three bindings are inflated from the same inflater but not attached here; only
        // binding is passed to setContentView below.
        speedDialogBinding = ExoSpeedDialogBinding.inflate(getLayoutInflater());
        dialogBinding = ExoSettingsDialogBinding.inflate(getLayoutInflater());
        playerBinding = ExoPlayerControlsBinding.inflate(getLayoutInflater());
        binding = ActivityExoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    // A speed picked in the speed dialog ("1.5x"): the player plays at it from now on.
    @Override
    public void onSettingSelected(boolean checked, String value, int position) {
        playbackSpeed = value;
        // With no player yet, the picked speed is only kept in playbackSpeed. Example: "1.5x"
        // loses its "x" to become "1.5", which parses to 1.5f. A value that is not a number after
        // that removal makes parseFloat throw.
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(Float.parseFloat(value.replace("x", ""))));
        }
        // The dialog is closed only if it was created, so a pick made without a speed dialog still
        // applies the speed.
        if (speedDialog != null) {
            speedDialog.dismiss();
        }
    }
}
