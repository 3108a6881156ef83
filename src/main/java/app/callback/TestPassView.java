/*
 * Extends BaseView with one callback that hands the view a test pass subscription.
 */
package app.callback;

import com.appx.core.model.TestPassSubscriptionDataModel;

public interface TestPassView extends BaseView {
    void showTestPassSubscription(TestPassSubscriptionDataModel testPassSubscriptionDataModel);
}
