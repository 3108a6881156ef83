/*
 * Ties a StreamingActivity to a player control view's visibility callbacks, so that changes in
 * that view act on the activity's binding.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.StreamingActivity;
import com.google.android.exoplayer2.ui.PlayerControlView;

import java.util.Objects;

public final class PlayerVisibilityListener implements PlayerControlView.VisibilityListener {
    public final StreamingActivity activity;

    public PlayerVisibilityListener(StreamingActivity streamingActivity) {
        this.activity = streamingActivity;
    }

    @Override
    public final void onVisibilityChange(int visibility) {
        StreamingActivity streamingActivity = this.activity;
        // requireNonNull throws NullPointerException at the first callback if the listener was
        // built with a null activity.
        Objects.requireNonNull(streamingActivity);
        // Whenever the player controls show, binding.playerControls is hidden.
        // Other values leave it as it is.
        if (visibility == View.VISIBLE) {
            streamingActivity.binding.playerControls.hide();
        }
    }
}
