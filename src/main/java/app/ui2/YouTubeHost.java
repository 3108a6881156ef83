package app.ui2;

import android.view.View;

/**
 * The part of a screen that hosts an embedded YouTube player: its play button, and the overlay
 * that covers the player while it is not playing.
 */
public class YouTubeHost {
    public final View playVideo;
    public final View overlayView;

    public YouTubeHost(View playVideo, View overlayView) {
        this.playVideo = playVideo;
        this.overlayView = overlayView;
    }
}
