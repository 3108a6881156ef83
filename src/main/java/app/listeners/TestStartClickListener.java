/*
 * Handles the test screen's main button. With a valid test model it shows the result, resumes the
 * saved section state or starts the test, according to the view model's test mode.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;

import com.appx.core.activity.TestActivity;

public final class TestStartClickListener implements View.OnClickListener {
    public final TestActivity activity;

    @Override
    public final void onClick(View view) {
        // An invalid testModel makes the click do nothing.
        if (AppUtils.isValid(this.activity.testModel)) {
            // Test mode 3 shows the result, 2 resumes, anything else starts the test
            if (this.activity.testViewModel.getTestMode() == 3) {
                app.logging.Logger2.debug("RESULT");
                this.activity.showResult();
            } else if (this.activity.testViewModel.getTestMode() == 2) {
                app.logging.Logger2.debug("RESUME");
                // For a resume, the progress dialog and loading view are shown and the start
                // layout hidden before fetchTestSectionResume is requested.
                this.activity.progressDialog.show();
                this.activity.loadingView.setVisibility(View.VISIBLE);
                this.activity.startLayout.setVisibility(View.GONE);
                TestActivity activity = this.activity;
                activity.testViewModel.fetchTestSectionResume(activity.testModel);
            } else {
                app.logging.Logger2.debug("START");
                this.activity.startTest();
            }
        }
    }

    public TestStartClickListener(TestActivity activity2) {
        this.activity = activity2;
    }
}
