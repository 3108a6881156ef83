// Stand-in for the chat voice player library (me.jagar:chatvoiceplayerlibrary, served by no registry): a
// play/pause button with the elapsed time, playing one audio file or URL through a MediaPlayer.
package me.jagar.chatvoiceplayerlibrary;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

public class VoicePlayerView extends LinearLayout {
    private final Button playPause;
    private final TextView time;
    private MediaPlayer mediaPlayer;
    private String path;

    public VoicePlayerView(Context context) {
        this(context, null);
    }

    public VoicePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        playPause = new Button(context);
        playPause.setText("Play");
        playPause.setOnClickListener(v -> toggle());
        time = new TextView(context);
        time.setText("0:00");
        addView(playPause);
        addView(time);
    }

    public void setAudio(String path) {
        this.path = path;
        release();
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    private void toggle() {
        if (path == null) return;
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(path);
                mediaPlayer.setOnCompletionListener(mp -> playPause.setText("Play"));
                mediaPlayer.prepare();
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playPause.setText("Play");
            } else {
                mediaPlayer.start();
                playPause.setText("Pause");
            }
            // The time is refreshed only on each tap and there is no seek bar. The library's view
            // has a seek bar and updates the time while the audio plays.
            int s = mediaPlayer.getCurrentPosition() / 1000;
            time.setText(s / 60 + ":" + String.format("%02d", s % 60));
        } catch (IOException | IllegalStateException e) {
            release();
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playPause.setText("Play");
    }
}
