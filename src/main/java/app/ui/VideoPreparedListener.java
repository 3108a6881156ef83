package app.ui;

import android.media.MediaPlayer;
import android.widget.ProgressBar;
import android.widget.VideoView;
import android.view.View;

import app.binding.VideoPlayerBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoPlayerBinding binding;


    public VideoPreparedListener(VideoPlayerBinding videoPlayerBinding) {
        this.binding = videoPlayerBinding;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // The progress bar and cover image are both hidden before playback starts.
        VideoPlayerBinding binding = this.binding;
        ((ProgressBar) binding.caption).setVisibility(View.GONE);
        binding.image.setVisibility(View.GONE);
        mp.start();
        VideoView videoView = (VideoView) binding.container;
        // Scale the view so the video keeps its aspect ratio
        float scale = (((float) mp.getVideoWidth()) / ((float) mp.getVideoHeight())) / (((float) videoView.getWidth()) / ((float) videoView.getHeight()));
        // This is the video aspect divided by the view aspect. For example, a 16:9 video in a 4:3
        // view gives 1.78 / 1.33 ≈ 1.33, so the width is stretched. Below 1, the height is
        // stretched by 1 / scale instead.
        if (scale >= 1.0f) {
            videoView.setScaleX(scale);
        } else {
            videoView.setScaleY(1.0f / scale);
        }
    }
}
