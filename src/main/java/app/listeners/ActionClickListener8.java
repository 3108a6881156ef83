/*
 * Handles a click by running one of four actions chosen by kind. The objects that action needs are
 * held in owner, first and second, and each is cast back to its real type inside onClick. Cases 0
 * and 1 and the default branch close a bottom-sheet dialog before starting a payment or opening
 * course details. Case 2 opens a content item's file link. Any kind other than 0, 1 or 2 runs the
 * default branch, so the casts there must match the objects passed in.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.ui.CourseContentAdapter;
import app.binding.ContentItemBinding;
import app.ui2.BookOrderFragment;
import app.ui2.FolderCourseFragment;
import app.util.AppUtils;

import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class ActionClickListener8 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the slider-course payment, 1 for the folder course
     * detail, 2 for content links, and any other value for the fragment payment.
     */
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    /**
     * The caller must pass owner, first and second in the types that the chosen kind casts them
     * to, or onClick throws ClassCastException.
     */
    public ActionClickListener8(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.owner;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.first;
                CourseModel courseModel = (CourseModel) this.second;
                Objects.requireNonNull(fitAppSliderCourseActivity);
                // The dialog is dismissed before the payment starts. paymentType is set to 0 just
                // before it is passed on, so startPayment always receives 0 from this branch.
                bottomSheetDialog.dismiss();
                fitAppSliderCourseActivity.paymentType = 0;
                // The id and price come from the activity's selectedCourse, not from courseModel,
                // and are parsed as integers. The price is multiplied by 100, so "499" becomes
                // 49900. A non-integer string such as "499.00" makes parseInt throw
                // NumberFormatException. courseModel only supplies the PaymentDetailsModel fields.
                fitAppSliderCourseActivity.startPayment(Integer.parseInt(fitAppSliderCourseActivity.selectedCourse.getId()),
                        1, fitAppSliderCourseActivity.selectedCourse.getCourseName(),
                        Integer.parseInt(fitAppSliderCourseActivity.selectedCourse.getPrice()) * 100,
                        fitAppSliderCourseActivity.paymentType, fitAppSliderCourseActivity.couponCode,
                        new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getUhsPrice(), courseModel.getCourseThumbnail(), 0));
                return;
            }
            case 1: {
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.owner;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) this.first;
                CourseModel courseModel2 = (CourseModel) this.second;
                // selectedTab is set to 1 before the dialog closes. openCourseDetail is then
                // called with the activity's own courseModel, not with the one captured as second.
                folderLevelCoursesActivity.selectedTab = 1;
                bottomSheetDialog2.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", courseModel2);
                bundle.putString("activity", "FolderCourseDetailActivity");
                BookOrderFragment bookOrderFragment = new BookOrderFragment();
                bookOrderFragment.setArguments(bundle);
                CourseModel courseModel3 = folderLevelCoursesActivity.courseModel;
                folderLevelCoursesActivity.openCourseDetail(courseModel3);
                return;
            }
            case 2: {
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.owner;
                AllRecordModel allRecordModel = (AllRecordModel) this.first;
                ContentItemBinding contentItemBinding = (ContentItemBinding) this.second;
                // The lock check comes first, so a locked item that has a link still shows the
                // purchase message. Only an unlocked item with a non-empty link reaches the VIEW
                // intent.
                if (courseContentAdapter.isLocked(allRecordModel)) {
                    Toast.makeText(courseContentAdapter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
                    return;
                } else if (AppUtils.isNullOrEmpty(allRecordModel.getFileLink())) {
                    Toast.makeText(courseContentAdapter.context, "Link is empty", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The link is parsed as a URI and handed to whatever app handles ACTION_VIEW,
                    // started from the item view's context.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(allRecordModel.getFileLink()));
                    contentItemBinding.root.getContext().startActivity(intent);
                    return;
                }
            }
            default: {
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) this.first;
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment) this.owner;
                CourseModel courseModel4 = (CourseModel) this.second;
                bottomSheetDialog3.dismiss();
                // studyMaterialCompulsory is reset to 0 before startPayment is called with the
                // captured course.
                folderCourseFragment.studyMaterialCompulsory = 0;
                folderCourseFragment.startPayment(courseModel4);
                return;
            }
        }
    }

    /**
     * Fixes kind at 3, which onClick handles in its default branch. The arguments come in a
     * different order from the general constructor.
     */
    public ActionClickListener8(BottomSheetDialog bottomSheetDialog, FolderCourseFragment folderCourseFragment, CourseModel courseModel) {
        this.kind = 3;
        this.first = bottomSheetDialog;
        this.owner = folderCourseFragment;
        this.second = courseModel;
    }
}
