package app.ui2;

import android.view.View;

/** The part of a screen that hosts an embedded YouTube player: its play button. */
public class YouTubeHost {
    public final View playVideo;

    public YouTubeHost(View playVideo) {
        this.playVideo = playVideo;
    }
}
