/*
 * Forwards a click to the live player activity's handleItemClick, using the row position fixed
 * when the listener was made.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.LivePlayer2Activity;

public final class LivePlayerClickListener implements View.OnClickListener {

    public final LivePlayer2Activity activity;
    public final int position;

    public LivePlayerClickListener(LivePlayer2Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        activity.handleItemClick(position);
    }
}
