/*
 * Handles button taps in several dialogs: a report dialog, an offline-course bottom sheet, a test
 * OMR result dialog and a pricing-plan row. The four-argument constructor accepts any kind, and
 * onClick casts target, data and payload per case. The three-argument constructor always builds
 * kind 2 from a dialog, a button and an activity. Each case returns after acting, and no state is
 * kept between clicks.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import app.ui.PricingPlanAdapter;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener for dialog actions; kind selects the action.
public final class DialogClickListener5 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object data;
    public final Object payload;

    public DialogClickListener5(Object target, Object data, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ExoLiveActivity liveActivity = (ExoLiveActivity) this.target;
                // The array is read at click time, so a selection made in the dialog after the
                // listener was built is seen here. Until index 0 is true, the dialog stays open
                // and only a hint is shown.
                Boolean[] issueSelected = (Boolean[]) this.data;
                Dialog reportDialog = (Dialog) this.payload;
                if (issueSelected[0]) {
                    Toast.makeText(liveActivity.activity, liveActivity.activity.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    reportDialog.dismiss();
                    return;
                }
                Toast.makeText(liveActivity.activity, liveActivity.activity.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                return;
            }
            case 1: {
                OfflineCenterCoursesActivity offlineActivity = (OfflineCenterCoursesActivity) this.target;
                BottomSheetDialog bottomSheet = (BottomSheetDialog) this.data;
                OfflineCenterCourseModel model = (OfflineCenterCourseModel) this.payload;
                bottomSheet.dismiss();
                // Resets selectedPosition to 0 and passes that same value to openCourse; getId
                // must parse as an int, or parseInt throws NumberFormatException.
                offlineActivity.selectedPosition = 0;
                offlineActivity.openCourse(Integer.parseInt(model.getId()), model.getCourseName(), model, offlineActivity, offlineActivity.selectedPosition);
                return;
            }
            case 2: {
                Dialog dialog = (Dialog) this.payload;
                TextView resultButton = (Button) this.target;
                TestOmrMainActivity omrActivity = (TestOmrMainActivity) this.data;
                dialog.dismiss();
                // Compares the button's text with the view result label; any other label shows the
                // result-pending toast and finishes the activity.
                if (Intrinsics.areEqual(resultButton.getText(), AppUtils.getString(R.string.view_result))) {
                    TestOmrViewModel testOmrViewModel = omrActivity.testOmrViewModel;
                    if (testOmrViewModel != null) {
                        testOmrViewModel.getTestOmrWithUrl(omrActivity, false);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                Toast.makeText(omrActivity, omrActivity.getResources().getString(R.string.result_would_be_declared_soon), Toast.LENGTH_LONG).show();
                omrActivity.finish();
                return;
            }
            default: {
                // Reached for any kind other than 0 to 2; target is unused, and plan is
                // null-checked before the adapter's listener receives it along with the adapter's
                // course.
                PricingPlanAdapter adapter = (PricingPlanAdapter) this.data;
                CoursePricingPlansModel plan = (CoursePricingPlansModel) this.payload;
                Intrinsics.checkNotNull(plan);
                adapter.listener.onPlanSelected(adapter.course, plan);
                return;
            }
        }
    }

    /**
     * Maps the dialog to payload, the button to target and the activity to data, matching how case
     * 2 reads them.
     */
    public DialogClickListener5(Dialog dialog, Button button, TestOmrMainActivity activity) {
        this.kind = 2;
        this.payload = dialog;
        this.target = button;
        this.data = activity;
    }
}
