package com.appx.core.activity;

import app.listeners.DashboardActivity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.exoplayer2.ExoPlayer;

public class ExoActivity extends DashboardActivity {
    public static int CLASS_INIT;
    public static int CLINIT_TRIGGER;
    public Object binding;
    public Object dialogBinding;
    public TextView dialogTitle;
    public ImageView fullscreenIcon;
    public boolean isFullScreen;
    public boolean isFullscreen;
    public boolean isRestored;
    public String playbackSpeed;
    public ExoPlayer player;
    public Object playerBinding;
    public Dialog settingsDialog;
    public Dialog speedDialog;
    public Object speedDialogBinding;
    public boolean askOrientation;

    public void enterFullScreen() { }
    public void exitFullScreen() { }
    public boolean getToolbarHelper() { return false; }
    public void hideControls() { }
}
