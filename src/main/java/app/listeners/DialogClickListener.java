/*
 * Dispatches a click to one of six actions chosen by the id given at construction. Each action
 * reads the target and two extra objects stored with the listener, casting them to the types that
 * action expects. The caller must pair the id with objects of matching types, because a mismatch
 * only fails with a ClassCastException when the click happens. Ids 0 and 3 close a course bottom
 * sheet and start a purchase, id 2 opens a book order screen, id 1 marks a report option and id 4
 * forwards a test series choice. Any other id submits a broker ID from a checkout dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.TestSeriesAdapter;
import app.ui2.BookOrderFragment;
import app.ui2.CheckoutFragment;
import app.util.AppUtils;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.BrokerBodyModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TestSeriesModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 4 each have their own case, and every other value
     * falls to the broker checkout branch.
     */
    public final int $id$;
    /**
     * The object whose state the branch changes; its real type depends on $id$, and arg1 and arg2
     * are cast in the same way.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    @Override
    public final void onClick(View view) {

        switch (this.$id$) {
            case 0:

                CourseActivity courseActivity = (CourseActivity) this.target;
                BottomSheetDialog courseSheetDialog = (BottomSheetDialog) this.arg1;
                CourseModel selectedCourse = (CourseModel) this.arg2;
                // A null activity throws a NullPointerException here, before the sheet is
                // dismissed, so nothing changes in that case.
                Objects.requireNonNull(courseActivity);
                courseSheetDialog.dismiss();
                // The sheet is closed first, then the purchase starts for the chosen course with
                // the fixed arguments 1, 0 and null.
                courseActivity.startCoursePurchase(selectedCourse, 1, 0, null);
                return;
            case 1:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                String answer = (String) this.arg1;
                // The report dialog's second issue: it is marked picked and the first one cleared.
                // answered must have at least one element; writing into it lets the code that
                // created this listener see that an option was picked.
                Boolean[] answered = (Boolean[]) this.arg2;
                ((TextView) exoLiveActivity.reportBinding.firstView).setBackgroundColor(-1);
                ((TextView) exoLiveActivity.reportBinding.secondView).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                answer.equals(exoLiveActivity.quizBinding.optionOne.getText().toString());
                answered[0] = Boolean.TRUE;
                return;
            case 2:

                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.arg1;
                CourseModel courseModel = (CourseModel) this.arg2;
                // These checks throw, using the given parameter names, if any of the three objects
                // is null, before any state changes.
                Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel, "$singleItem");
                // Sets the activity's orderType to 1 before the sheet closes and the book order
                // fragment loads.
                folderCourseDetailActivity.orderType = 1;
                bottomSheetDialog.dismiss();
                BookOrderFragment bookOrderFragment = new BookOrderFragment();
                Bundle bundle = new Bundle();
                // The fragment gets the course as a Serializable under "courseModel" and the
                // caller's name under "activity". setArguments must run before loadFragment adds
                // the fragment.
                bundle.putSerializable("courseModel", courseModel);
                bundle.putString("activity", "FolderCourseDetailActivity");
                bookOrderFragment.setArguments(bundle);
                folderCourseDetailActivity.loadFragment(bookOrderFragment);
                return;
            case 3:

                MainActivity mainActivity = (MainActivity) this.target;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) this.arg1;
                CourseModel courseModel2 = (CourseModel) this.arg2;
                Objects.requireNonNull(mainActivity);
                bottomSheetDialog2.dismiss();
                // Same flow as id 0, but the sheet and purchase belong to the main screen.
                mainActivity.startCoursePurchase(courseModel2,  1, 0, null);
                return;
            case 4:
                TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) this.target;
                TestSeriesAdapter.ItemCallback itemCallback = (TestSeriesAdapter.ItemCallback) this.arg1;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.arg2;
                Objects.requireNonNull(testSeriesAdapter);
                // The callback receives the chosen id first, and only then does the adapter record
                // the model as its selected item.
                itemCallback.onItemSelected(testSeriesModel.getId());
                testSeriesAdapter.setSelectedItem(testSeriesModel);
                return;
            default:

                CheckoutFragment checkoutFragment = (CheckoutFragment) this.target;
                BrokerBodyModel brokerBodyModel = (BrokerBodyModel) this.arg1;
                Dialog dialog = (Dialog) this.arg2;
                // Reads the broker ID typed in the dialog; an empty value keeps the dialog open
                // and only shows a toast.
                String textValue = checkoutFragment.brokerDialogBinding.brokerIdInput.getText().toString();
                if (!AppUtils.isEmpty(textValue)) {
                    // Stores the ID on the request body, closes the dialog, then asks the view
                    // model to record the purchase, passing the fragment along.
                    brokerBodyModel.setBrokerId(textValue);
                    dialog.dismiss();
                    checkoutFragment.dashboardViewModel.addPurchaseThroughBrokerId(checkoutFragment, brokerBodyModel);
                    return;
                }
                Toast.makeText(checkoutFragment.brokerDialogBinding.root.getContext(), "Please enter the Broker ID", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Stores the three objects unchanged; the branch id is the last argument even though it is
     * assigned first.
     */
    public DialogClickListener(Object target, Object arg1, Object arg2, int id) {
        this.$id$ = id;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

}
