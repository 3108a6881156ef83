/*
 * Turns a finger lift on the touched view into a click on the holder's option view.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ClickOnReleaseListener implements View.OnTouchListener {

    public final  TestOptionAdapter.OptionViewHolder holder;

    public ClickOnReleaseListener(TestOptionAdapter.OptionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        TestOptionAdapter.OptionViewHolder holder = this.holder;
        
        // Codes 1 and 2 are ACTION_UP and ACTION_MOVE, so only a lift clicks; returning false
        // leaves the touch event unconsumed.
        if (event.getAction() != 2 && event.getAction() == 1) {
            holder.binding.optionView.performClick();
        }  return false;
    }
}
