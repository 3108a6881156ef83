/*
 * Handles a dialog button click in one of two ways picked by the action code, with first, second
 * and third holding the objects that branch needs. Action 0 sets a course detail screen to
 * purchase mode 1, closes the book selection sheet and opens a book order screen for the course.
 * Any other action ends with the test dialog closed, after it shows either the test's result or a
 * toast.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import app.ui2.BookOrderFragment;
import app.ui2.RecyclerScreenActivity;

/* Click listener for dialog buttons; the action selects what the click does. */
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Zero selects the book order branch and any other value the test result branch; the branch
     * fixes which types first, second and third must hold.
     */
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public DialogActionClickListener(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (action) {
            case 0:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) first;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) second;
                CourseModel courseModel = (CourseModel) third;
                // These checks throw if any of the three captured objects is null, before any
                // state is changed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bookSelectionDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseModel, "$singleItem");
                // purchaseMode is set first, so it already holds 1 when the order fragment is
                // shown.
                folderNewCourseDetailActivity.purchaseMode = 1;
                bottomSheetDialog.dismiss();
                // The fragment gets the course as a serializable under courseModel and its
                // caller's name under activity.
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", courseModel);
                bundle.putString("activity", "FolderCourseDetailActivity");
                BookOrderFragment bookOrderFragment = new BookOrderFragment();
                bookOrderFragment.setArguments(bundle);
                folderNewCourseDetailActivity.showFragment(bookOrderFragment);
                return;
            default:
                TestPdfModel testPdfModel = (TestPdfModel) first;
                RecyclerScreenActivity recyclerScreenActivity = (RecyclerScreenActivity) second;
                Dialog dialog = (Dialog) third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testPdfModel, "$testPdfModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerScreenActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The result opens only for tests marked "1", and the OMR status is set to ENDED
                // before it is shown. Otherwise a short toast appears instead.
                if (kotlin.jvm.internal.Intrinsics.areEqual("1", testPdfModel.getShowResult())) {
                    // A null view model here throws an uninitialized-property exception rather
                    // than skipping the status change.
                    TestOmrViewModel testOmrViewModel = recyclerScreenActivity.testOmrViewModel;
                    if (testOmrViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                    testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED);
                    recyclerScreenActivity.showResult(testPdfModel);
                } else {
                    Toast.makeText(recyclerScreenActivity.context, recyclerScreenActivity.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                // The dialog closes on both paths, whether the result opened or the toast
                // appeared.
                dialog.dismiss();
                return;
        }
    }
}
