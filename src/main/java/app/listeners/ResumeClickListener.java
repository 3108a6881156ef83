/*
 * Resumes a paused test or quiz when clicked and then resets the current question. The timer
 * restart, the toast and the pause icon happen only while the activity's isTimerRunning flag is
 * off. The time update and the response clearing run on every click that finds a current question.
 * All state lives in shared TestActivity fields.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestQuestionModel;
import com.qumfjx.qqfzms.R;

public final class ResumeClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public ResumeClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TestActivity activity = this.activity;
        if (!activity.isTimerRunning) {
            if (activity.isQuiz) {
                Toast.makeText(activity.context, "Quiz Resumed", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity.context, "Test Resumed", Toast.LENGTH_LONG).show();
            }
            this.activity.resumeTimer();
            this.activity.pauseButton.setImageResource(R.drawable.ic_pause);
        }
        TestActivity current = this.activity;
        TestQuestionModel currentQuestion = current.currentQuestion;
        if (currentQuestion != null) {
            // Time consumed is stored before the response is cleared, and both calls are keyed by
            // the same question number.
            current.testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), this.activity.questionTimeConsumed);
            TestActivity latest = this.activity;
            latest.testViewModel.clearQuestionResponse(latest.currentQuestion.getQuestionNumber(), this.activity.context);
        }
    }
}
