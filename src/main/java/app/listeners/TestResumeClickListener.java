/*
 * Resumes a test or quiz on click. It records the time spent on the current question and asks the
 * view model for the next question. If the timer had stopped, it also restarts the timer and shows
 * a toast.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.TestActivity;
import com.qumfjx.qqfzms.R;

import app.logging.AppLogger;

public final class TestResumeClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public TestResumeClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onClick(View view) {
        // Failures while saving the time or loading the next question are only printed, so the
        // timer resume below still runs.
        try {
            TestActivity testActivity = this.activity;
            testActivity.testViewModel.updateQuestionTimeConsumed(testActivity.currentQuestion.getQuestionNumber(), this.activity.timeConsumed);
            AppLogger.log("Millis Left : " + this.activity.millisLeft);
            TestActivity current = this.activity;
            current.testViewModel.getNextQuestion(current.context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TestActivity testActivity = this.activity;
        if (!testActivity.timerRunning) {
            // The toast wording depends on isQuiz, and the pause icon is set because the timer is
            // running again.
            if (testActivity.isQuiz) {
                Toast.makeText(testActivity.context, "Quiz Resumed", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(testActivity.context, "Test Resumed", Toast.LENGTH_LONG).show();
            }
            this.activity.startTimer();
            this.activity.pauseButton.setImageResource(R.drawable.ic_pause);
        }
        CountDownTimer countDownTimer = this.activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
