/*
 * Swaps the YouTube player screen between its normal and fullscreen layouts when the player
 * reports a fullscreen change. Entering hides the toolbar, header, description and inline player,
 * moves the player's fullscreen view into a dedicated container, hides the system bars and action
 * bar, and locks to sensor landscape. Exiting reverses each step and locks to portrait, while
 * isFullscreen on the activity records the current mode.
 */
package app.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.appx.core.activity.YoutubePlayer2Activity;

import java.util.Objects;

import app.binding.YoutubePlayer2Binding;

public final class YoutubeFullscreenListener implements FullscreenListener {
    public final YoutubePlayer2Activity activity;

    public YoutubeFullscreenListener(YoutubePlayer2Activity youtubePlayer2Activity) {
        this.activity = youtubePlayer2Activity;
    }

    @Override
    public final void onEnterFullscreen(View fullscreenView, kotlin.jvm.functions.Function0<kotlin.Unit> clickCallback) {
        YoutubePlayer2Activity youtubePlayer2Activity = this.activity;
        youtubePlayer2Activity.isFullscreen = true;
        YoutubePlayer2Binding youtubePlayer2Binding = youtubePlayer2Activity.binding;
        youtubePlayer2Binding.toolbar.setVisibility(View.GONE);
        youtubePlayer2Activity.binding.headerLayout.setVisibility(View.GONE);
        youtubePlayer2Activity.binding.descriptionLayout.setVisibility(View.GONE);
        youtubePlayer2Activity.binding.youtubePlayerView.setVisibility(View.GONE);
        youtubePlayer2Activity.binding.fullScreenContainer.setVisibility(View.VISIBLE);
        // On exit, removeAllViews empties this container, so it is empty again before the next
        // time it is entered.
        youtubePlayer2Activity.binding.fullScreenContainer.addView(fullscreenView);
        // With immersive sticky mode, a swipe briefly reveals the bars while the layout stays
        // fullscreen.
        youtubePlayer2Activity.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // getSupportActionBar returns null when the theme has no action bar, and the hide is then
        // skipped.
        if (youtubePlayer2Activity.getSupportActionBar() != null) {
            androidx.appcompat.app.ActionBar actionBar = youtubePlayer2Activity.getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.hide();
        }
        // Sensor landscape allows either landscape direction as the device rotates.
        youtubePlayer2Activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public final void onExitFullscreen() {
        YoutubePlayer2Activity youtubePlayer2Activity = this.activity;
        youtubePlayer2Activity.isFullscreen = false;
        YoutubePlayer2Binding youtubePlayer2Binding = youtubePlayer2Activity.binding;
        youtubePlayer2Binding.toolbar.setVisibility(View.VISIBLE);
        youtubePlayer2Activity.binding.headerLayout.setVisibility(View.VISIBLE);
        youtubePlayer2Activity.binding.descriptionLayout.setVisibility(View.VISIBLE);
        youtubePlayer2Activity.binding.youtubePlayerView.setVisibility(View.VISIBLE);
        youtubePlayer2Activity.binding.fullScreenContainer.setVisibility(View.GONE);
        youtubePlayer2Activity.binding.fullScreenContainer.removeAllViews();
        // SYSTEM_UI_FLAG_VISIBLE clears all three flags set on entry at once.
        youtubePlayer2Activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (youtubePlayer2Activity.getSupportActionBar() != null) {
            androidx.appcompat.app.ActionBar actionBar = youtubePlayer2Activity.getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.show();
        }
        // Portrait is locked on exit rather than restoring whatever orientation was in use before.
        youtubePlayer2Activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
