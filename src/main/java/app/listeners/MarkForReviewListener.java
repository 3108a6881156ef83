/*
 * Marks the current test question for review and moves on. A paused test is resumed first, with a
 * toast and the pause icon restored. Then the per-question timer is stopped, the time spent and
 * state code 3 are stored for the current question, and the view model is asked for the next
 * question.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.TestActivity;
import com.qumfjx.qqfzms.R;

public final class MarkForReviewListener implements View.OnClickListener {
    public final TestActivity activity;

    public MarkForReviewListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.isRunning) {
            if (activity.isQuiz) {
                Toast.makeText(activity.context, "Quiz Resumed", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity.context, "Test Resumed", Toast.LENGTH_LONG).show();
            }
            activity.resumeTimer();
            activity.pauseButton.setImageResource(R.drawable.ic_pause);
        }
        // The null checks let the tap still go to the next question when no question timer or no
        // current question exists; only the saving is skipped.
        if (activity.questionTimer != null) {
            activity.questionTimer.cancel();
        }
        if (activity.currentQuestion != null) {
            activity.viewModel.updateQuestionTimeConsumed(activity.currentQuestion.getQuestionNumber(), activity.questionTimeConsumed);
            activity.viewModel.updateQuestionState(activity.currentQuestion.getQuestionNumber(), 3);
        }
        activity.viewModel.getNextQuestion(activity.context);
        Toast.makeText(activity.context, "Marked for Review", Toast.LENGTH_LONG).show();
    }
}
