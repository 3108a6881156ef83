/*
 * Forwards a click to the live player activity with the position captured at construction, so each
 * item's listener reports that item's own index.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.LivePlayer1Activity;

/**
 * Passes a fixed position to the activity when clicked.
 */
public final class PositionClickListener3 implements View.OnClickListener {

    public final LivePlayer1Activity activity;
    public final int position;

    public PositionClickListener3(LivePlayer1Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        activity.selectPosition(position);
    }
}
