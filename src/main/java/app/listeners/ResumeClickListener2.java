/*
 * Handles a test screen button that resumes a paused test and steps back one question. The
 * countdown timer is then cancelled, the elapsed time is saved against the current question, and
 * the view model is asked for the previous question. All state is read from and written to the
 * TestActivity that was passed in.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestQuestionModel;
import com.qumfjx.qqfzms.R;

public final class ResumeClickListener2 implements View.OnClickListener {
    public final TestActivity activity;

    public ResumeClickListener2(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The resume message, timer restart and pause icon apply only when the test is paused.
        if (this.activity.isPaused) {
            // The toast says Quiz or Test depending on isQuiz.
            if (this.activity.isQuiz) {
                Toast.makeText(this.activity.context, "Quiz Resumed", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.activity.context, "Test Resumed", Toast.LENGTH_LONG).show();
            }
            this.activity.resumeTimer();
            this.activity.pauseButton.setImageResource(R.drawable.ic_pause);
        }
        // This runs whether or not the test was paused, so the countdown started by resumeTimer
        // above is also cancelled before navigation.
        CountDownTimer countDownTimer = this.activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        TestQuestionModel testQuestionModel = this.activity.currentQuestion;
        if (testQuestionModel != null) {
            // The elapsed time is recorded against the question being left before the previous one
            // is requested. With no current question, nothing is recorded.
            this.activity.viewModel.updateQuestionTimeConsumed(testQuestionModel.getQuestionNumber(), this.activity.elapsedTime);
        }
        TestActivity testActivity = this.activity;
        testActivity.viewModel.getPreviousQuestion(testActivity.context);
    }
}
