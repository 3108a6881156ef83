package com.appx.core.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/** Sets the player's volume; soundOn tells whether it is audible. */
public class YoutubePlayerController {
    public final YouTubePlayer player;
    public boolean soundOn = true;

    public YoutubePlayerController(YouTubePlayer player) {
        this.player = player;
    }

    /** volume from 0 (mute) to 1 (full). */
    public void setVolume(float volume) {
        player.setVolume(Math.round(volume * 100));
        soundOn = volume > 0f;
    }
}
