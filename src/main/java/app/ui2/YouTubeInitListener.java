package app.ui2;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Sets up the YouTube player with the given video once it is initialized
 * and wires up the play button and a player listener.
 */
public final class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {
    public final YouTubeHost host;
    public final String videoId;

    /**
     * Runs once the player is ready. It casts to the internal player type, so any other
     * YouTubePlayer implementation throws ClassCastException here.
     */
    @Override
    public final void G3(YouTubePlayer.Provider provider, YouTubePlayer player) {
        String videoId = this.videoId;
        com.google.android.youtube.player.internal.s_2 internalPlayer =
                (com.google.android.youtube.player.internal.s_2) player;
        internalPlayer.c(videoId);
        internalPlayer.b();

        host.playVideo.setOnClickListener(new app.listeners.ClickDispatcher(internalPlayer, 15));

        internalPlayer.f(new PlaybackVisibilityListener(this));
    }

    public YouTubeInitListener(YouTubeHost host, String videoId) {
        this.host = host;
        this.videoId = videoId;
    }

    /**
     * Failure is ignored, so no video loads and the play button gets no listener.
     */
    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {}
}
