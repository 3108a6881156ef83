package app.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.appx.core.activity.StreamingActivity;

/** Fullscreen choice "portrait": closes the choice dialog and goes fullscreen upright. */
public final class PortraitClickListener implements View.OnClickListener {
    public final int type;
    public final StreamingActivity activity;
    public final View close;

    public PortraitClickListener(StreamingActivity activity, View close, int type) {
        this.activity = activity;
        this.close = close;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        this.close.callOnClick();
        this.activity.isPortraitMode = true;
        this.activity.enterFullscreen();
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
