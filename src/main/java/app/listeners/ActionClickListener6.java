/*
 * Shared click listener that runs one of seven screen actions, picked by the action code given at
 * construction. The host and payload are stored as plain objects and cast inside the chosen
 * branch, so each code must be paired with the host and payload types that branch expects, or the
 * click throws ClassCastException. Branches validate a phone number, dismiss a bottom sheet before
 * paying or submitting, and route course, purchase, study-material and OMR-attempt clicks to their
 * adapter's listener or activity. Each branch returns right after its work.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.appx.core.Appx;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestOmrAttemptModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import app.ui.CourseListAdapter3;
import app.ui.OfflineCenterAdapter;
import app.ui.OmrAttemptAdapter;
import app.ui.PurchasedItemAdapter;
import app.ui.StudyMaterialAdapter;
import app.ui2.MyPurchasesFragment;
import app.util.AppUtils;

import java.util.Objects;

public final class ActionClickListener6 implements View.OnClickListener {
    /**
     * Branch selector: 0 to 6 pick a case, and any other value falls to the OMR attempt branch.
     */
    public final int action;
    /**
     * Owner of the action, such as an activity, adapter or view holder; in branch 4 it is instead
     * the course model.
     */
    public final Object host;
    /**
     * Data the branch acts on; in branch 4 it holds the adapter rather than a model.
     */
    public final Object payload;

    public ActionClickListener6(Object host, Object payload, int action) {
        this.action = action;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // action selects which handler this shared listener runs
        switch (action) {
            case 0: {
                ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) host;
                EditText phone = (EditText) payload;
                
                // Throws NullPointerException on a null host before any toast is built.
                Objects.requireNonNull(activity);
                // Three outcomes: empty text asks for a number, exactly ten characters reports
                // success and closes the request dialog, and any other length, such as 98765 with
                // five, asks for ten digits. Only the length is checked, not which characters were
                // typed.
                if (phone.getText().toString().isEmpty()) {
                    Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.enter_phone_number), Toast.LENGTH_LONG).show();
                } else if (InputUtils.getTextLength(phone) == 10) {
                    Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.request_success), Toast.LENGTH_LONG).show();
                    // The dialog closes only on the success path, so the user can retry after
                    // either error toast.
                    activity.requestDialog.dismiss();
                } else {
                    Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.enter_10_digits), Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 1: {
                SliderCourseActivity activity = (SliderCourseActivity) host;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                
                Objects.requireNonNull(activity);
                // Closes the sheet first, then starts payment with fixed arguments.
                dialog.dismiss();
                activity.proceedToPayment(1, 0, null);
                return;
            }
            case 2: {
                TestActivity activity = (TestActivity) host;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                
                Objects.requireNonNull(activity);
                dialog.dismiss();
                // Dismiss happens before submitting, so the sheet is gone whatever submitTest then
                // does.
                activity.submitTest();
                return;
            }
            case 3: {
                PurchasedItemAdapter adapter = (PurchasedItemAdapter) host;
                MyPurchaseModel item = (MyPurchaseModel) payload;
                
                // The adapter's action listener must be a MyPurchasesFragment here; any other
                // listener type throws ClassCastException.
                MyPurchasesFragment fragment = (MyPurchasesFragment) adapter.actionListener;
                // The item's certificate URL is what gets handed to openInvoice.
                String certificateUrl = item.getCertificateUrl();
                fragment.openInvoice(certificateUrl);
                return;
            }
            case 4: {
                CourseModel course = (CourseModel) host;
                CourseListAdapter3 adapter = (CourseListAdapter3) payload;
                
                // Kotlin null checks throw on a null course or adapter before either path runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(course, "$course");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");

                // Only a paid flag of "0" takes the detail path and is logged. Every other value
                // goes to onCourseBuyClicked.
                if (kotlin.jvm.internal.Intrinsics.areEqual(course.getIsPaid(), "0")) {
                    app.analytics.AnalyticsLogger analyticsLogger = null;
                    // A logger is built only when all three Facebook string resources are
                    // non-empty; if any is empty the event is skipped, but the click still goes to
                    // onCourseClicked.
                    if (!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) &&
                        !AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) &&
                        !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                        analyticsLogger = new app.analytics.AnalyticsLogger(Appx.instance);
                    }

                    // The event bundle carries the course id, the fixed type Course and the course
                    // name as title.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());
                    
                    if (analyticsLogger != null) {
                         analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                    }

                    adapter.listener.onCourseClicked(course);
                } else {
                    adapter.listener.onCourseBuyClicked(course);
                }
                return;
            }
            case 5: {
                OfflineCenterAdapter adapter = (OfflineCenterAdapter) host;
                OfflineCenterCourseModel course = (OfflineCenterCourseModel) payload;
                
                Objects.requireNonNull(adapter);
                // Logs the whole course model before any navigation.
                app.logging.Logger2.debug(course.toString());
                
                // The listener is told about the selection first, on every path, before the
                // activity opens the course, buys it or offers books.
                adapter.listener.onCourseSelected(course);

                // Paid courses (flag 1) open directly if their id is in the adapter's purchased
                // set, and start a purchase otherwise.
                if (course.getIsPaid() == 1) {
                    if (adapter.purchasedCourseIds.contains(course.getId())) {
                        // Integer.parseInt throws NumberFormatException if the id is not numeric.
                        int courseId = Integer.parseInt(course.getId());
                        adapter.activity.openCourse(courseId, course.getCourseName(), course, adapter.activity, 0);
                    } else {
                        adapter.activity.purchaseCourse(course.getId(), course.getTestSeriesId());
                    }
                } else if (course.getBookId() != null && Integer.parseInt(course.getBookId()) > 0 && course.getBook() != null) {
                    adapter.activity.showBookOptions(course);
                } else {
                    int courseId = Integer.parseInt(course.getId());
                    adapter.activity.openCourse(courseId, course.getCourseName(), course, adapter.activity, 0);
                }
                return;
            }
            case 6: {
                StudyMaterialAdapter.FreeStudyViewHolder holder = (StudyMaterialAdapter.FreeStudyViewHolder) host;
                StudyModel model = (StudyModel) payload;
                
                Objects.requireNonNull(holder);
                // Only items whose free status is not 1 lead to a purchase; free items with status
                // 1 do nothing on this click. A non-numeric status throws NumberFormatException.
                if (Integer.parseInt(model.getFreeStatus()) != 1) {
                    Context context = holder.itemView.getContext();
                    // The purchase is offered only when the row's context is a
                    // StudyMaterialActivity; other hosts ignore the click.
                    if (context instanceof StudyMaterialActivity) {
                         ((StudyMaterialActivity) context).buyStudyMaterial(model.getId(), model.getTitle(), model);
                    }
                }
                return;
            }
            default: {
                // Every action code outside 0 to 6 lands here, so the host must be an
                // OmrAttemptAdapter.
                OmrAttemptAdapter adapter = (OmrAttemptAdapter) host;
                TestOmrAttemptModel model = (TestOmrAttemptModel) payload;
                
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "$attemptModel");
                adapter.listener.onAttemptSelected(model);
                return;
            }
        }
    }
}
