/*
 * Fetches the selected test's attempt through TestResultViewModel, but only on the first creation.
 * The view model answers through showAttempt. showAttempt puts the score, the total marks and the
 * answers' JSON text into a TestResultFragment that fills the whole content area. resetAttemptView
 * removes that fragment.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui2.TestResultFragment;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.appx.core.viewmodel.TestResultViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.gson.JsonObject;

/** The result of the selected test's attempt: the score that the server gave and its questions (TestResultFragment). */
public class TestResultActivity extends DashboardActivity {
    public TestResultActivity testResultActivity;
    public TestResultViewModel testResultViewModel;
    public TestViewModel testViewModel;

    /** Takes the shown attempt off the screen, before it is fetched again. */
    public void resetAttemptView() {
        androidx.fragment.app.Fragment shown = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (shown != null) {
            getSupportFragmentManager().beginTransaction().remove(shown).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testResultActivity = this;
        testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // Skipped after recreation, because the fragment manager restores the fragment that was
        // already shown.
        if (savedInstanceState == null) {
            testResultViewModel.fetchTestAttemptWithUrl(this, false);
        }
    }

    public void showAttempt(JsonObject attempt) {
        Bundle args = new Bundle();
        // getAsString throws when "score" or "totalMarks" is absent, so the server's object must
        // carry both. The answers are passed as JSON text, which becomes "null" when the key is
        // missing.
        args.putString("score", attempt.get("score").getAsString());
        args.putString("total", attempt.get("totalMarks").getAsString());
        args.putString("answers", String.valueOf(attempt.get("answers")));
        TestResultFragment result = new TestResultFragment();
        result.setArguments(args);
        // commitAllowingStateLoss lets a late answer be shown even after the state is saved,
        // though that change may then be lost.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, result).commitAllowingStateLoss();
    }
}
