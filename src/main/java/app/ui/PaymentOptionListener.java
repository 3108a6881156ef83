package app.ui;

import com.appx.core.model.CourseTestSeriesDataModel;

/**
 * A list of a course's test series (CourseClickListener2, kind 1): a picked test series goes to
 * the listener.
 */
public final class PaymentOptionListener {
    public final TestSeriesListener listener;

    public PaymentOptionListener(TestSeriesListener listener) {
        this.listener = listener;
    }

    public interface TestSeriesListener {
        void onTestSeriesClick(CourseTestSeriesDataModel testSeries);
    }
}
