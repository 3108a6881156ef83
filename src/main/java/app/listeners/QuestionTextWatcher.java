/*
 * Watches an answer text field in the test screen and records each change as the current
 * question's option state. Only onTextChanged acts; the before and after hooks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.appx.core.activity.TestActivity;

import app.util.AppUtils;

public final class QuestionTextWatcher implements TextWatcher {
    public final TestActivity activity;

    public QuestionTextWatcher(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Updates only when the text is non-empty and the view model's max-question check for the
        // current number returns false. Clearing the field makes no update, so the stored answer
        // stays as it was.
        if (!AppUtils.isEmpty(charSequence.toString()) && !this.activity.testViewModel.checkMaxQuestionCount(this.activity.currentQuestion.getQuestionNumber())) {
            this.activity.testViewModel.updateOptionState(this.activity.currentQuestion.getQuestionNumber(), charSequence.toString());
        }
    }
}
