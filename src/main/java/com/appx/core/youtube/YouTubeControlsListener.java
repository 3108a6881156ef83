package com.appx.core.youtube;

import android.content.Context;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's own controls: play and pause, fullscreen, sound and the menu. It follows the
 * player's state, so isPlaying tells what a click on play/pause does.
 */
public class YouTubeControlsListener extends AbstractYouTubePlayerListener {
    public final YouTubePlayer player;
    public final YoutubePlayerController playerController;
    public final Menu menuHost;
    /** The view the menu popup drops from. */
    public final View anchorView;
    /** The controls' root view, handed to clickListener. */
    public final View controlView;
    public View.OnClickListener clickListener;
    public boolean isPlaying;
    /** Whether fullscreen is on. */
    public boolean toggled;

    public YouTubeControlsListener(YouTubePlayer player, View controlView, View anchorView) {
        this.player = player;
        this.playerController = new YoutubePlayerController(player);
        this.menuHost = new Menu(controlView.getContext());
        this.controlView = controlView;
        this.anchorView = anchorView;
        player.addListener(this);
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        isPlaying = state == PlayerConstants.PlayerState.PLAYING || state == PlayerConstants.PlayerState.BUFFERING;
    }

    /** The items of the player's menu. */
    public static class Menu {
        private final Context context;
        public final List<YoutubeMenuAdapter.MenuItem> menuItems = new ArrayList<>();

        public Menu(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }
}
