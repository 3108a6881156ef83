package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

public class ExoActivity extends AppCompatActivity {
    public static int CLASS_INIT;
    public static int CLINIT_TRIGGER;
    public PlayerView binding;
    public LinearLayout dialogBinding;
    public TextView dialogTitle;
    public ImageView fullscreenIcon;
    public boolean isFullScreen;
    public boolean isFullscreen;
    public boolean isRestored;
    public String playbackSpeed;
    public ExoPlayer player;
    public PlayerView playerBinding;
    public Dialog settingsDialog;
    public Dialog speedDialog;
    public RecyclerView speedDialogBinding;
    public boolean askOrientation;

    public void enterFullScreen() { }
    public void exitFullScreen() { }
    public boolean getToolbarHelper() { return false; }
    public void hideControls() { }
}
