package app.listeners;

import android.view.View;

import com.appx.core.activity.StreamingActivity;

/** Fullscreen choice "landscape": closes the choice dialog and goes fullscreen sideways. */
public final class LandscapeClickListener implements View.OnClickListener {
    public final int type;
    public final StreamingActivity activity;
    public final View close;

    public LandscapeClickListener(StreamingActivity activity, View close, int type) {
        this.activity = activity;
        this.close = close;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        this.close.callOnClick();
        this.activity.isPortraitMode = false;
        this.activity.enterFullscreen();
    }
}
