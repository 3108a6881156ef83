/*
 * Dismisses a book-selection bottom sheet and starts payment for a course, with study material
 * marked compulsory. The call can come from a slider-course activity or from a folder-course
 * fragment. The constructor used sets actionType, 0 for the activity and 1 for the fragment, and
 * onClick dispatches on it. In both branches the sheet is closed first, then
 * studyMaterialCompulsory is set to 1 on the host, and then payment starts.
 */
package app.listeners;

import android.view.View;

import app.ui2.FolderCourseFragment;

import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CourseBookingClickListener implements View.OnClickListener {

    public final Object target;
    public final BottomSheetDialog dialog;
    public final CourseModel courseModel;
    public final int actionType;

    public CourseBookingClickListener(BottomSheetDialog bottomSheetDialog, FolderCourseFragment folderCourseFragment, CourseModel courseModel) {
        this.actionType = 1;
        this.dialog = bottomSheetDialog;
        this.target = folderCourseFragment;
        this.courseModel = courseModel;
    }

    public CourseBookingClickListener(FitAppSliderCourseActivity fitAppSliderCourseActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel) {
        this.actionType = 0;
        this.target = fitAppSliderCourseActivity;
        this.dialog = bottomSheetDialog;
        this.courseModel = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.target;
                BottomSheetDialog bottomSheetDialog = this.dialog;
                CourseModel courseModel = this.courseModel;
                // getClass() only makes a null activity fail with NullPointerException before the
                // sheet is dismissed.
                fitAppSliderCourseActivity.getClass();
                bottomSheetDialog.dismiss();
                fitAppSliderCourseActivity.studyMaterialCompulsory = 1;
                // Id and price come from the activity's selectedCourse and are read with
                // Integer.parseInt. A non-integer string such as "499.50" throws
                // NumberFormatException. The price is multiplied by 100, so "499" becomes 49900.
                // The PaymentDetailsModel fields come from the courseModel captured at
                // construction instead.
                fitAppSliderCourseActivity.startPayment(Integer.parseInt(fitAppSliderCourseActivity.selectedCourse.getId()), 1, fitAppSliderCourseActivity.selectedCourse.getCourseName(), Integer.parseInt(fitAppSliderCourseActivity.selectedCourse.getPrice()) * 100, fitAppSliderCourseActivity.studyMaterialCompulsory, fitAppSliderCourseActivity.extraOption, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getUhsPrice(), courseModel.getCourseThumbnail(), 1));
                return;
            default:
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment) this.target;
                CourseModel courseModel2 = this.courseModel;
                // Each captured value is null-checked first, so a null sheet, fragment or course
                // throws before anything is dismissed or started.
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(folderCourseFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel2, "$courseModel");
                bottomSheetDialog2.dismiss();
                // The flag is set before startPayment so that call sees the book selection as
                // compulsory.
                folderCourseFragment.studyMaterialCompulsory = 1;
                folderCourseFragment.startPayment(courseModel2);
                return;
        }
    }
}
