package com.appx.core.activity;

import app.listeners.DashboardActivity;
import android.view.View;
import android.webkit.WebView;
import com.appx.core.model.NewDownloadModel;
import java.io.File;

public class VideoJsPlayer extends DashboardActivity {
    public File downloadDirectory;
    public NewDownloadModel downloadModel;
    public boolean isLandscape;
    public int pageLoadCount;
    public PlayerConfig playerConfig;

    public static void afterPlayerUrlLoad(VideoJsPlayer arg0) { }
    public WebView getBinding() { return null; }
    public boolean getVersionCode() { return false; }
    public View getWebViewBinding() { return null; }

    /** The player settings that init_player takes, as one JSON string. */
    public static class PlayerConfig {
        private String playerData;

        public String getPlayerData() {
            return playerData;
        }
    }
}
