/*
 * Handles clicks for two dialogs, chosen by the action number. Action 0 closes a book-selection
 * bottom sheet and opens the book order screen for a course. Every other value checks whether a
 * subjective test's result may be shown and then closes that test's dialog. The three object slots
 * mean different things per action: for 0 they are the activity, the sheet and the course,
 * otherwise the test model, the fragment and the dialog, and each case casts them to those types.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import app.ui2.SubjectiveTestFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements android.view.View.OnClickListener {
    /**
     * Only 0 has its own case. Every other value runs the test-result branch.
     */
    public final int action;
    public final Object target;

    /**
     * The sheet for action 0, or the SubjectiveTestFragment for any other action.
     */
    public final Object holder;
    /**
     * The CourseModel for action 0, or the Dialog to dismiss for any other action.
     */
    public final Object extra;

    @Override
    public final void onClick(android.view.View view) {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                CourseInstallmentActivity courseInstallmentActivity = (CourseInstallmentActivity) obj;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.holder;
                CourseModel courseModel = (CourseModel) this.extra;
                // Each of the three checks throws at once if its object is null.
                Intrinsics.checkNotNullParameter(courseInstallmentActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // The sheet is dismissed and onBookSelectionDone is called before the order screen
                // starts.
                bottomSheetDialog.dismiss();
                courseInstallmentActivity.onBookSelectionDone();
                Bundle bundle = new Bundle();
                // The course travels to the order screen as a Serializable extra under the key
                // "courseModel".
                bundle.putSerializable("courseModel", courseModel);
                Intent intent = new Intent(courseInstallmentActivity, com.appx.core.activity.BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                courseInstallmentActivity.startActivity(intent);
                return;
            default:
                // Here target holds the test model, not the host screen as it does in case 0.
                TestTitleModel testTitleModel = (TestTitleModel) this.target;
                SubjectiveTestFragment subjectiveTestFragment = (SubjectiveTestFragment) this.holder;
                Dialog dialog = (Dialog) this.extra;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(subjectiveTestFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Only a show-result value of "1" fetches the attempt. Any other value, including
                // null, shows the error toast.
                if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = subjectiveTestFragment.testSeriesViewModel;
                    if (testSeriesViewModel != null) {
                        SubjectiveTestFragment testTitleFragmentListener = subjectiveTestFragment.testTitleFragmentListener;
                        if (testTitleFragmentListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                            throw null;
                        }
                        // The fragment's listener field must be set, or
                        // UninitializedPropertyAccessException is thrown before the fetch.
                        testSeriesViewModel.getTestAttempt(testTitleFragmentListener, testTitleModel);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(subjectiveTestFragment.context, subjectiveTestFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                // The dialog closes on both branches, unless an initialisation check above has
                // already thrown.
                dialog.dismiss();
                return;
        }
    }

    /**
     * The argument order is target, holder, extra, then action. No types are checked until a click
     * arrives.
     */
    public DialogClickHandler(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.target = obj;
        this.holder = obj2;
        this.extra = obj3;
    }
}
