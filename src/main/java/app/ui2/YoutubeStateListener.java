package app.ui2;

import com.google.android.youtube.player.YouTubePlayer;

/** Follows the playback state of a player that its owner set up: playing or not. */
public final class YoutubeStateListener implements YouTubePlayer.PlaybackEventListener {
    public final YouTubePlayer.OnInitializedListener owner;
    public boolean playing;

    public YoutubeStateListener(YouTubePlayer.OnInitializedListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPlaying() {
        playing = true;
    }

    @Override
    public void onPaused() {
        playing = false;
    }

    @Override
    public void onStopped() {
        playing = false;
    }

    /** Buffering leaves the playing flag as it is. */
    @Override
    public void onBuffering(boolean isBuffering) {
    }

    /** A seek leaves the playing flag as it is. */
    @Override
    public void onSeekTo(int newPositionMillis) {
    }
}
