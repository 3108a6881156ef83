/*
 * Moves a test to the next question when Next is tapped, and first requires an answer when the
 * selected test marks attempts as mandatory.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;
import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestOptionModel;
import com.appx.core.model.TestQuestionModel;
import com.qumfjx.qqfzms.R;

import java.util.Iterator;

public final class TestNextClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public TestNextClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any attemptMandatory value other than the string 1, null included, moves on without
        // checking the answer.
        if (!"1".equals(this.activity.testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
            TestActivity.moveToNextQuestion(this.activity);
        } else if (this.activity.currentQuestion == null) {
        } else {
            TestQuestionModel question = this.activity.currentQuestion;
            // When attempts are mandatory, a null current question or an empty or missing option
            // list does nothing: no toast and no move.
            if (!AppUtils.isEmptyList(question.getTestOptionModelArrayList())) {
                boolean questionAttempted = false;
                // The question counts as attempted if any option is selected; for example, options
                // false, true, false give true.
                Iterator<TestOptionModel> it = question.getTestOptionModelArrayList().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (it.next().isSelected()) {
                        questionAttempted = true;
                    }
                }
                // An unattempted question shows the please_attempt_the_current_question toast and
                // the test stays on it.
                if (!questionAttempted) {
                    Toast.makeText(this.activity.activityContext, this.activity.activityContext.getResources().getString(R.string.please_attempt_the_current_question), Toast.LENGTH_SHORT).show();
                } else {
                    TestActivity.moveToNextQuestion(this.activity);
                }
            }
        }
    }
}
