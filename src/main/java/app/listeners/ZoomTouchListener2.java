/*
 * Passes every touch on the player to the scale detector so pinch gestures can zoom, and makes the
 * zoom container visible whenever the player is touched.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.appx.core.activity.ExoActivity;
import com.google.android.exoplayer2.ui.PlayerView;
import com.qumfjx.qqfzms.R;

public final class ZoomTouchListener2 implements View.OnTouchListener {
    public final ExoActivity context;
    public final ScaleGestureDetector scaleDetector;
    public ZoomTouchListener2(ExoActivity context, ScaleGestureDetector scaleDetector) {
        this.context = context;
        this.scaleDetector = scaleDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        scaleDetector.onTouchEvent(motionEvent);
        context.binding.playerView.findViewById(R.id.zoom_container).setVisibility(View.VISIBLE);
        // Returning false leaves the event unconsumed, so the view's other touch handling still
        // runs.
        return false;
    }
}
