/*
 * Routes a click to one of three unrelated handlers chosen by the action code given at
 * construction, casting the three Object slots to the types that branch expects. Action 0 closes a
 * folder dialog and reloads a test title's tests. Action 1 marks the second of two options as
 * picked. Every other code runs the test-series buy-now flow. Callers must pass objects of the
 * matching types, because each cast throws ClassCastException otherwise.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.Appx;
import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestTitleModel;
import com.qumfjx.qqfzms.R;

import app.ui.TestSeriesAdapter;
import app.state.AppState;
import app.util.AppUtils;
import app.analytics.AnalyticsLogger;
import app.payment.AppConfig;

public final class ContentActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 are named cases, and any other value, negatives
     * included, takes the buy-now path.
     */
    public final int action;
    public final Object target;
    public final Object secondary;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: View close = (ImageView) target;
                FolderCoursesContentsActivity activity = (FolderCoursesContentsActivity) secondary;
                TestTitleModel testTitleModel = (TestTitleModel) payload;
                // The close view's own listener runs first, so the dialog is dismissed before the
                // reload starts.
                close.callOnClick();
                // Both the app-wide flag and the activity's flag are set, so a check on either one
                // sees that folder contents need refreshing.
                AppState.refreshFolderContents = true;
                activity.refreshPending = true;
                activity.loadTests(testTitleModel.getId(), false);
                break;
            case 1: LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) target;
                String str = (String) secondary;
                Boolean[] boolArr = (Boolean[]) payload;
                livePlayer2Activity.optionsBinding.secondOptionText.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                // -1 is 0xFFFFFFFF, opaque white, which replaces the first option's highlight with
                // a plain background.
                livePlayer2Activity.optionsBinding.firstOptionText.setBackgroundColor(-1);
                str.equals(livePlayer2Activity.optionsBinding.secondOptionText.getText().toString());
                // The one-element array comes from whoever built this listener and is written in
                // place, so that code can read that an option was chosen.
                boolArr[0] = Boolean.TRUE;
                break;
            default: TestSeriesAdapter.TestSeriesViewHolder testSeriesViewHolder = (TestSeriesAdapter.TestSeriesViewHolder) target;
                TestSeriesModel testSeriesModel = (TestSeriesModel) secondary;
                TestSeriesAdapter.TestSeriesListener testSeriesListener = (TestSeriesAdapter.TestSeriesListener) payload;
                // When AppConfig reports a restriction the click ends here with a toast, before
                // any analytics or purchase call.
                if (AppConfig.isRestricted()) {
                    Toast.makeText(testSeriesViewHolder.binding.rootLayout.getContext(), "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Analytics are only logged when the Facebook SDK is configured.
                AnalyticsLogger logger = (AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))) ? null : new AnalyticsLogger(Appx.instance);
                // The bundle is only used for the analytics event, and onBuyNow runs whether or
                // not a logger exists.
                Bundle bundle = new Bundle();
                bundle.putString("id", testSeriesModel.getId());
                bundle.putString("type", "Test-Series");
                bundle.putString("title", testSeriesModel.getTitle());
                if (logger != null) {
                    logger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                }
                testSeriesListener.onBuyNow(testSeriesModel);
                break;
        }
    }

    public ContentActionClickListener(Object target, Object secondary, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.secondary = secondary;
        this.payload = payload;
    }
}
