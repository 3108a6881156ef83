package app.ui2;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Fullscreen changes of CourseDetailFragment2's YouTube demo player: entering fullscreen hides the system bars
 * and turns the screen to landscape, leaving it shows the bars and frees the orientation again, as the ExoPlayer
 * fullscreen button of the same screen does.
 */
public final class FullscreenListener implements YouTubePlayer.OnFullscreenListener {
    public final CourseDetailFragment2 fragment;

    public FullscreenListener(CourseDetailFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFullscreen(boolean isFullscreen) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (isFullscreen) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
