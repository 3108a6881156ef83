/*
 * Turns the end of a touch on an option card into a performClick on that card, so a touch also
 * fires the card's click listener.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class CardTouchListener implements View.OnTouchListener {
    public final TestOptionAdapter2.TestOptionViewHolder holder;

    public CardTouchListener(TestOptionAdapter2.TestOptionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TestOptionAdapter2.TestOptionViewHolder testOptionViewHolder = this.holder;
        // A released touch is passed on as a click.
        if (motionEvent.getAction() != 2 && motionEvent.getAction() == 1) {
            testOptionViewHolder.binding.optionCard.performClick();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this.
        return false;
    }
}
