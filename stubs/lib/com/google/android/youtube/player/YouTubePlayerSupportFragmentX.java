// Stand-in for the YouTube player API's fragment (never on a registry): no YouTube service here, so it
// shows the cued video's id as text and keeps the player's state (video, playing, position) in memory.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    private TextView screen;
    private Player player;

    public static YouTubePlayerSupportFragmentX newInstance() {
        return new YouTubePlayerSupportFragmentX();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        screen.setBackgroundColor(Color.BLACK);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        screen.setMinHeight((int) (180 * inflater.getContext().getResources().getDisplayMetrics().density));
        show();
        return screen;
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Initialisation ignores the developer key, never fails, and calls onInitializationSuccess
        // at once on the caller's thread with wasRestored false. The library connects to the
        // YouTube service first and can report onInitializationFailure.
        if (player == null) player = new Player();
        listener.onInitializationSuccess(this, player, false);
    }

    @Override
    public void onDestroyView() {
        screen = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (player != null) player.release();
        super.onDestroy();
    }

    private void show() {
        if (screen == null) return;
        if (player == null || player.videoId == null) {
            screen.setText("YouTube video");
        } else {
            screen.setText("YouTube video " + player.videoId + (player.playing ? " (playing)" : ""));
        }
    }

    private final class Player implements YouTubePlayer {
        String videoId;
        boolean playing;
        int position;
        private long playingSince;
        private PlaybackEventListener events;
        private OnFullscreenListener fullscreen;

        private int now() {
            return playing ? position + (int) (System.currentTimeMillis() - playingSince) : position;
        }

        @Override
        public void cueVideo(String id) {
            videoId = id;
            playing = false;
            position = 0;
            show();
        }

        @Override
        public void loadVideo(String id) {
            cueVideo(id);
            play();
        }

        @Override
        public void play() {
            if (videoId == null || playing) return;
            playing = true;
            playingSince = System.currentTimeMillis();
            show();
            if (events != null) events.onPlaying();
        }

        @Override
        public void pause() {
            if (!playing) return;
            position = now();
            playing = false;
            show();
            if (events != null) events.onPaused();
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void seekToMillis(int millis) {
            position = Math.max(0, millis);
            playingSince = System.currentTimeMillis();
            if (events != null) events.onSeekTo(position);
        }

        @Override
        public int getCurrentTimeMillis() {
            return now();
        }

        @Override
        public int getDurationMillis() {
            // Always 0 in this stub, where the library gives the loaded video's length.
            return 0;
        }

        @Override
        public void setFullscreen(boolean on) {
            // Only tells the fullscreen listener; unlike the library's player, it changes no
            // layout.
            if (fullscreen != null) fullscreen.onFullscreen(on);
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            fullscreen = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            events = listener;
        }

        @Override
        public void release() {
            if (playing && events != null) events.onStopped();
            playing = false;
        }
    }
}
