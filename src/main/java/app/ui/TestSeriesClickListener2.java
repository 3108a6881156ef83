/*
 * Decides what a click on a test-series entry does, through a fixed chain of checks. The device
 * must use automatic time; if not, the user is sent to date settings and nothing else happens. The
 * optional state listener is then prepared, and a test with no question URL is reported as not
 * published. If there is no row, or the row's start button is activated, the click checks purchase
 * status for tests with free flag "0", works out whether the time window is open, and then asks
 * the CommentsAdapter2 view model to start, resume or show the test. Otherwise one of three toasts
 * explains why the test cannot be attempted, resumed or shown.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import app.logging.AppLogger;
import app.util.AppUtils;
import com.appx.core.model.TestTitleModel;
import com.qumfjx.qqfzms.R;

public final class TestSeriesClickListener2 implements View.OnClickListener {
    public final CommentsAdapter2 owner;
    public final TestTitleModel testTitle;
    public final CommentsAdapter2.SeriesViewHolder seriesState;

    public TestSeriesClickListener2(
            CommentsAdapter2 owner,
            TestTitleModel testTitle,
            CommentsAdapter2.SeriesViewHolder seriesState) {

        this.owner = owner;
        this.testTitle = testTitle;
        this.seriesState = seriesState;
    }

    @Override
    public final void onClick(View view) {
        CommentsAdapter2 adapter = owner;
        TestTitleModel model = testTitle;
        CommentsAdapter2.SeriesViewHolder holder = seriesState;
        // Reads Settings.System "auto_time". Only the exact string "0" blocks the click; a null
        // value lets it through.
        String autoTime = Settings.System.getString(adapter.context.getContentResolver(), "auto_time");

        if (autoTime != null && autoTime.equals("0")) {
            Toast.makeText(adapter.context, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
            adapter.context.startActivity(new Intent("android.settings.DATE_SETTINGS"));
            return;
        }

        CommentsAdapter2.StateListener listener = adapter.stateListener;
        if (listener != null) {
            // Runs before the publish check, so even clicks on unpublished tests call prepare().
            listener.prepare();
        }

        if (AppUtils.isBlank(model.getTestQuestionUrl())) {
            Context context = adapter.context;
            Toast.makeText(context, context.getResources().getString(R.string.test_not_published), Toast.LENGTH_SHORT).show();
        } else {
            // A test opened without a row (a course lesson's) is as open as an activated row.
            if (holder == null || holder.binding.startButton.isActivated()) {
                // When the free flag is "0", a null or "0" purchase status stops the click; any
                // other free flag value skips the purchase check.
                if ("0".equals(model.getFreeFlag())) {
                    String status = adapter.purchaseStatus;
                    if (status == null || "0".equals(status)) {
                        Toast.makeText(adapter.context, "You have to purchase the course to view this TestSeries", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                AppLogger.log("testSeriesViewModel.isTestAttemptPresent(testTitleModel) :%s", adapter.viewModel.isTestAttemptPresent(model));
                AppLogger.log(model.toString());

                // Both times are parsed with the adapter's dateFormat and compared against
                // adapter.currentTime.
                long startTime = AppUtils.toMillis(model.getDateTime(), adapter.dateFormat);
                long endTime = AppUtils.toMillis(model.getEndDateTime(), adapter.dateFormat);
                // Open if any clause holds. Traced: start 10:00, end 11:00 and now 10:30 is open
                // through the first clause; now 11:30 is open only if another clause holds. Equal
                // start and end, a start after the end, a start date that AppUtils.isInvalidDate
                // rejects, or an end time not matching "yyyy-MM-dd hh:mm:ss z" all count as open
                // whatever the current time.
                boolean isTestOpen = (adapter.currentTime >= startTime && adapter.currentTime <= endTime) || startTime == endTime || (adapter.currentTime >= startTime && startTime > endTime) || AppUtils.isInvalidDate(model.getDateTime()) || !AppUtils.isValidFormat(model.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z") || startTime > endTime;

                // Continues only if the window is open and neither the local attempt nor the model
                // marks the test completed; otherwise the screen opens in state 3.
                if (isTestOpen && (!adapter.viewModel.isTestAttemptPresent(model) || !adapter.viewModel.getAttempt(model).isCompleted()) && (!model.isAttempted() || !model.isCompleted())) {
                    // Only a test with no attempt, neither in the view model nor on the model,
                    // starts fresh; any existing attempt is resumed.
                    if (!adapter.viewModel.isTestAttemptPresent(model) && !model.isAttempted()) {
                        // A test with a password starts once the password is given.
                        if (!AppUtils.isBlank(model.getPassword())) {
                            adapter.askPassword(model);
                        } else {
                            // A test with no password starts straight away, with the flag false.
                            adapter.viewModel.startTest(model, false);
                        }
                    } else {
                        // State 2 is set before openTestScreen so the screen opens in that state.
                        adapter.viewModel.setTestState(2);
                        adapter.viewModel.openTestScreen(model);
                    }
                } else {
                    adapter.viewModel.setTestState(3);
                    adapter.viewModel.openTestScreen(model);
                }
            } else if ((adapter.viewModel.isTestAttemptPresent(model) && adapter.viewModel.getAttempt(model).isCompleted()) || (model.isAttempted() && model.isCompleted())) {
                Context context2 = adapter.context;
                Toast.makeText(context2, context2.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
            } else if (adapter.viewModel.isTestAttemptPresent(model) || model.isAttempted()) {
                Context context3 = adapter.context;
                Toast.makeText(context3, context3.getResources().getString(R.string.resume_disabled_error), Toast.LENGTH_SHORT).show();
            } else {
                Context context4 = adapter.context;
                Toast.makeText(context4, context4.getResources().getString(R.string.attempt_disabled_error), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
