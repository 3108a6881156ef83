package com.appx.core.activity;

import app.listeners.DashboardActivity;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import app.binding.VideoJsPlayerBinding;
import android.webkit.WebView;
import com.appx.core.model.NewDownloadModel;
import java.io.File;

public class VideoJsPlayer extends DashboardActivity {
    public File downloadDirectory;
    public NewDownloadModel downloadModel;
    public boolean isLandscape;
    public int pageLoadCount;
    public PlayerConfig playerConfig;

    // The player page is loading: counts the load and swaps the waiting views for the page.
    public static void afterPlayerUrlLoad(VideoJsPlayer player) {
        player.pageLoadCount++;
        player.binding.progressBar.setVisibility(android.view.View.GONE);
        player.binding.waitingText.setVisibility(android.view.View.GONE);
        player.binding.webView.setVisibility(android.view.View.VISIBLE);
    }
    public VideoJsPlayerBinding binding;

    // The player page and its loading views.
    public VideoJsPlayerBinding getBinding() { return binding; }
    public VideoJsPlayerBinding getWebViewBinding() { return binding; }

    // The version code of the system's WebView, which decides which player page it can run (0 when unknown).
    public long getVersionCode() {
        PackageInfo webView = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ? WebView.getCurrentWebViewPackage() : null;
        return webView == null ? 0 : webView.versionCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoJsPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }

    /** The player settings that init_player takes, as one JSON string. */
    public static class PlayerConfig {
        private String playerData;

        public String getPlayerData() {
            return playerData;
        }
    }
}
