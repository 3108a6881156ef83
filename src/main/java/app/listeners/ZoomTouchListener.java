/*
 * Feeds every touch on the view to a pinch-zoom ScaleGestureDetector and shows the player's zoom
 * container on each touch. Returning false leaves the touch unconsumed, so the view's own touch
 * handling still runs.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.appx.core.activity.StreamingActivity;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

public final class ZoomTouchListener implements View.OnTouchListener {

    private final StreamingActivity activity;

    private final ScaleGestureDetector scaleDetector;

    public ZoomTouchListener(StreamingActivity activity, ScaleGestureDetector scaleDetector) {
        this.activity = activity;
        this.scaleDetector = scaleDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        StreamingActivity streamingActivity = activity;
        ScaleGestureDetector scaleGestureDetector = scaleDetector;
        Objects.requireNonNull(streamingActivity);
        scaleGestureDetector.onTouchEvent(event);
        streamingActivity.binding.playerLayout.findViewById(R.id.zoom_container).setVisibility(View.VISIBLE);
        return false;
    }
}
