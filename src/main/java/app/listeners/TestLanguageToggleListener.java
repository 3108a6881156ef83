/*
 * Toggles the test screen between translated and original questions: each click flips isTranslated
 * and redisplays the matching question list from the test view model.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.TestActivity;

public final class TestLanguageToggleListener implements View.OnClickListener {
    public final TestActivity activity;

    public TestLanguageToggleListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onClick(View view) {
        TestActivity testActivity = this.activity;
        // The flag is stored before the display call, so the activity's state already matches the
        // list being shown.
        boolean showTranslated = !testActivity.isTranslated;
        testActivity.isTranslated = showTranslated;
        if (showTranslated) {
            testActivity.displayQuestions(testActivity.testViewModel.getTranslatedQuestions());
        } else {
            testActivity.displayQuestions(testActivity.testViewModel.getOriginalQuestions());
        }
    }
}
