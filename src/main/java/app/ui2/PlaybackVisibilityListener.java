/*
 * YouTube playback listener that shows two overlay views while playback is paused or stopped and
 * hides them while it plays. Both views are reached through the YouTubeInitListener it was built
 * with, one via its host field and one via its owner field. Buffering and seek events leave the
 * overlays unchanged.
 */
package app.ui2;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlaybackVisibilityListener implements YouTubePlayer.PlaybackEventListener {

    public final YouTubeInitListener host;

    public PlaybackVisibilityListener(YouTubeInitListener host) {
        this.host = host;
    }

    @Override
    public final void onPaused() {
        this.host.host.overlayView.setVisibility(View.VISIBLE);
        this.host.owner.overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
        this.host.host.overlayView.setVisibility(View.VISIBLE);
        this.host.owner.overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPlaying() {
        this.host.host.overlayView.setVisibility(View.GONE);
        this.host.owner.overlayView.setVisibility(View.GONE);
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }
}
