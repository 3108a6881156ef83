/*
 * Loads the test pass plans and shows only the first plan to a TestPassView.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.TestPassSubscriptionDataModel;

import java.util.List;

import app.callback.BaseView;
import app.callback.TestPassView;

/**
 * The test pass (a subscription to all test series) and its plans.
 */
public class TestPassViewModel extends BaseViewModel {

    public TestPassViewModel(Application application) {
        super(application);
    }

    public void getTestPassSubscription(BaseView view) {
        request(api().getTestPasses(params()), view, (List<TestPassSubscriptionDataModel> data) -> {
            // The first plan is shown only when empty(view, data) is false and the view is a
            // TestPassView; any other BaseView gets no result from this callback.
            if (!empty(view, data) && view instanceof TestPassView) {
                ((TestPassView) view).showTestPassSubscription(data.get(0));
            }
        });
    }
}
