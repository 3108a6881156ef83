/*
 * Shared completion listener that starts the finished MediaPlayer again, so attached audio
 * repeats. It holds no state, so one INSTANCE can serve every player.
 */
package app.ui;

import android.media.MediaPlayer;

public final class LoopingCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final LoopingCompletionListener INSTANCE = new LoopingCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int playingPosition = AudioAdapter.AudioViewHolder.playingPosition;
        // Restart playback so the audio loops.
        mediaPlayer.start();
    }
}
