package app.listeners;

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
        Objects.requireNonNull(streamingActivity);
        // 0 is View.VISIBLE. Whenever the player controls show, binding.playerControls is hidden.
        // Other values leave it as it is.
        if (visibility == 0) {
            streamingActivity.binding.playerControls.hide();
        }
    }
}
