package app.listeners;

import android.view.View;

import app.ui2.VideoCourseDetailFragment;

/**
 * Click listener chosen by mode. Mode 16 is the volume button of VideoCourseDetailFragment's demo video: it
 * turns the sound off when it is on and back on when it is off (the choice is kept under VIDEO_MUTE).
 */
public final class DispatchingClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public DispatchingClickListener2(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 16) {
            VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) target;
            fragment.setMuted(!fragment.preferences.getBoolean("VIDEO_MUTE", false));
        }
    }
}
