package app.ui2;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Shows the owner's overlay view on two playback events and hides it on a third. The other two
 * events are ignored.
 */
public final class PlaybackVisibilityListener implements YouTubePlayer.PlaybackEventListener {

    public final YouTubeInitListener host;

    public PlaybackVisibilityListener(YouTubeInitListener host) {
        this.host = host;
    }

    @Override
    public final void c0() {
        this.host.owner.overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void y() {
        this.host.owner.overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void H3() {
        this.host.owner.overlayView.setVisibility(View.GONE);
    }

    @Override
    public final void L2() {
    }

    @Override
    public final void startActivity() {
    }
}
