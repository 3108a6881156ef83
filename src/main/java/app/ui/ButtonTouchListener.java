/*
 * Turns a finger lift on a test option row into a click on that row's option view.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ButtonTouchListener implements View.OnTouchListener {

    public final TestOptionAdapter.OptionViewHolder listener;

    public ButtonTouchListener(TestOptionAdapter.OptionViewHolder listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TestOptionAdapter.OptionViewHolder optionViewHolder = this.listener;
        // Action 1 is ACTION_UP, and 2 (ACTION_MOVE) already fails the second test. Returning
        // false leaves the event unconsumed, so the touched view still handles it.
        if (motionEvent.getAction() != 2 && motionEvent.getAction() == 1) {
            optionViewHolder.binding.optionView.performClick();
        }
        return false;
    }
}
