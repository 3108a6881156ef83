/*
 * A touch listener that handles no touches.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlocker implements View.OnTouchListener {
    public static final TouchBlocker instance = new TouchBlocker();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false marks the event as not consumed, so the view's normal touch handling
        // still runs.
        return false;
    }
}
