package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.activity.TestResultActivity;
import com.appx.core.model.TestTitleModel;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The result of the selected test's attempt.
 */
public class TestResultViewModel extends BaseViewModel {

    public TestResultViewModel(Application application) {
        super(application);
    }

    /** The user's last attempt of the selected test, as the server scored it, for the result screen. */
    public void fetchTestAttemptWithUrl(Object view, boolean refresh) {
        TestTitleModel test = load(TestSeriesViewModel.SELECTED_TEST_TITLE, TestTitleModel.class);
        if (test == null || !(view instanceof TestResultActivity)) {
            return;
        }
        TestResultActivity screen = (TestResultActivity) view;
        request(api().getTestAttempts(params("testId", test.getId(), "userId", userId())), screen, (List<JsonObject> data) -> {
            if (!empty(screen, data)) {
                screen.showAttempt(data.get(data.size() - 1));
            }
        });
    }

    public void removeTestAttempt(String testId) {
        preferences.edit().remove(TestViewModel.ATTEMPT + testId).apply();
    }
}
