package app.ui2;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Sets up the YouTube player with the given video once it is initialized
 * and wires up the play button and a player listener.
 */
public final class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {
    public final YouTubeHost host;
    // The screen whose overlay the playback listener shows and hides.
    public final YouTubeHost owner;
    public final String videoId;

    /**
     * Runs once the player is ready.
     */
    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        String videoId = this.videoId;
        YouTubePlayer internalPlayer =
                player;
        internalPlayer.cueVideo(videoId);
        internalPlayer.play();

        host.playVideo.setOnClickListener(new app.listeners.ClickDispatcher(internalPlayer, 15));

        internalPlayer.setPlaybackEventListener(new PlaybackVisibilityListener(this));
    }

    public YouTubeInitListener(YouTubeHost host, String videoId) {
        this.host = host;
        this.owner = host;
        this.videoId = videoId;
    }

    /**
     * Failure is ignored, so no video loads and the play button gets no listener.
     */
    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {}
}
