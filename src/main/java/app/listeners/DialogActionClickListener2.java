/*
 * Click listener for book-selection and record screens, choosing one of four branches by action
 * code. Host, target and data are cast per branch, so the objects passed at construction must
 * match that branch or the click throws ClassCastException. The book branches set a flag on their
 * activity or fragment, close the bottom sheet and go on to a book order or payment. The record
 * branch opens a second PDF.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui2.BookOrderFragment;
import app.ui2.FolderCourseFragment;
import app.ui2.SubscriptionFolderCoursesFragment;
import app.util.AppUtils;

import java.util.Objects;

public final class DialogActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object host;
    public final Object target;
    public final Object data;

    public DialogActionClickListener2(Object host, Object target, Object data, int action) {
        this.action = action;
        this.host = host;
        this.target = target;
        this.data = data;
    }

    /**
     * Convenience constructor fixed to action 3, which no case matches, so it always runs the
     * default subscription-folder branch.
     */
    public DialogActionClickListener2(BottomSheetDialog target, SubscriptionFolderCoursesFragment host, CourseModel data) {
        this.action = 3;
        this.target = target;
        this.host = host;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) host;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                CourseModel course = (CourseModel) data;

                // The flag is set to 1 before the bundle is built, so the BookOrderFragment always
                // receives isBookSelected 1 from this path.
                activity.isBookSelected = 1;
                bottomSheetDialog.dismiss();

                Bundle bundle = new Bundle();
                // Integer.parseInt throws NumberFormatException if the course id is not numeric.
                bundle.putInt("id", Integer.parseInt(course.getId()));
                bundle.putInt("itemType", 1);
                bundle.putString("courseName", course.getCourseName());
                // The amount is stored as the string AppUtils derives from the course.
                bundle.putString("amount", AppUtils.getCoursePrice(course));
                bundle.putString("activity", "CourseActivity");
                bundle.putSerializable("courseModel", course);
                bundle.putInt("isBookSelected", activity.isBookSelected);

                BookOrderFragment f = new BookOrderFragment();
                f.setArguments(bundle);
                activity.showFragment(f);
                break;
            }
            case 1: {
                VideoDownloadActivity activity = (VideoDownloadActivity) host;
                ImageView helpView = (ImageView) target;
                AllRecordModel recordModel = (AllRecordModel) data;
                
                Objects.requireNonNull(activity);
                // Fires the help view's own click handler before opening the PDF, so both effects
                // happen on one tap.
                helpView.callOnClick();
                // Opens the record's second PDF link with its matching key.
                activity.openPdf(recordModel.getPdfLink2(), recordModel.getPdf2EncryptionKey());
                break;
            }
            case 2: {
                FolderCourseFragment fragment = (FolderCourseFragment) host;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) target;
                CourseModel course = (CourseModel) data;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(course, "$courseModel");

                // bookCompulsory is cleared before startPayment, so the payment run sees 0.
                fragment.bookCompulsory = 0;
                bookSelectionDialog.dismiss();
                fragment.startPayment(course);
                break;
            }
            default: {
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) target;
                SubscriptionFolderCoursesFragment fragment = (SubscriptionFolderCoursesFragment) host;
                CourseModel course = (CourseModel) data;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(course, "$courseModel");

                bookSelectionDialog.dismiss();
                // The study-material flag is cleared after the sheet closes but before
                // startPayment reads the fragment.
                fragment.studyMaterialCompulsoryFlag = 0;
                fragment.startPayment(course);
                break;
            }
        }
    }
}
