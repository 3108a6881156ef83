package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.TestTitleModel;

import app.callback.BaseView;

/**
 * The result of the selected test's attempt.
 */
public class TestResultViewModel extends BaseViewModel {

    public TestResultViewModel(Application application) {
        super(application);
    }

    public void fetchTestAttemptWithUrl(Object view, boolean refresh) {
        TestTitleModel test = load(TestSeriesViewModel.SELECTED_TEST_TITLE, TestTitleModel.class);
        if (test != null) {
            new TestSeriesViewModel(getApplication()).getTestAttempt(view instanceof BaseView ? (BaseView) view : null, test);
        }
    }

    public void removeTestAttempt(String testId) {
        preferences.edit().remove(TestViewModel.ATTEMPT + testId).apply();
    }
}
