/*
 * Turns a finger lift on a quiz attempt card into a click on that holder's full-solution button;
 * it returns false, so the event is not consumed and the touched view still receives it.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

public final class TouchClickListener implements View.OnTouchListener {

    public final QuizAttemptAdapter.QuizAttemptViewHolder holder;

    public TouchClickListener(QuizAttemptAdapter.QuizAttemptViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        QuizAttemptAdapter.QuizAttemptViewHolder holder = this.holder;
        // Throws NullPointerException at touch time if the listener was built with a null holder.
        Objects.requireNonNull(holder);

        // Forward a finished tap to the solution button.
        if (event.getAction() != 2 && event.getAction() == 1) {
            holder.fullSolutionButton.performClick();
        }
        // False leaves the touch unconsumed, so the touched view still gets it.
        return false;
    }
}
