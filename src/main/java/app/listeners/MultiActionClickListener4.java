package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestTitleModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import app.ui.CourseAdapter3;
import app.ui.FolderCourseAdapter;
import app.binding.CourseItemHolder;
import app.ui2.CourseDetailFragment2;
import app.util.AppStateHolder;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * One click listener shared by several screens. kind picks the branch, and host, owner and model
 * are cast to the types that branch expects, so a mismatched kind throws ClassCastException on
 * click.
 */
public final class MultiActionClickListener4 implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object owner;
    public final Object model;

    public MultiActionClickListener4(final Object host, final Object owner, final Object model, final int kind) {
        this.kind = kind;
        this.host = host;
        this.owner = owner;
        this.model = model;
    }

    /**
     * Used with kinds 5 and 6. The holder becomes host and the adapter becomes owner; note that
     * the model argument comes before the adapter here.
     */
    public MultiActionClickListener4(final CourseItemHolder holder, final CourseModel model, final RecyclerView.Adapter<?> adapter, final int kind) {
        this.kind = kind;
        this.host = holder;
        this.model = model;
        this.owner = adapter;
    }

    /**
     * Always kind 7. No case matches 7, so clicks reach the default branch for
     * CourseDetailFragment2.
     */
    public MultiActionClickListener4(final BottomSheetDialog bookSelectionDialog, final CourseDetailFragment2 fragment, final CourseModel model) {
        this.kind = 7;
        this.owner = bookSelectionDialog;
        this.host = fragment;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) this.host;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.owner;
                CourseModel courseModel = (CourseModel) this.model;
                Objects.requireNonNull(categorizedCourseActivity);
                // The book selection sheet is dismissed before the payment dialog is opened.
                bookSelectionDialog.dismiss();
                categorizedCourseActivity.openPaymentDialog(courseModel, 0, 0, null);
                break;
            }
            case 1: {
                ImageView imageView = (ImageView) this.host;
                FolderCoursesContentsActivity folderCoursesContentsActivity = (FolderCoursesContentsActivity) this.owner;
                TestTitleModel testTitleModel = (TestTitleModel) this.model;
                Intrinsics.checkNotNullParameter(imageView, "$close");
                Intrinsics.checkNotNullParameter(folderCoursesContentsActivity, "this$0");
                Intrinsics.checkNotNullParameter(testTitleModel, "$allRecordModel");
                // Runs the close view's own click handler first, so its closing happens before the
                // test opens.
                imageView.callOnClick();
                // Sets both the global testOpened flag and the activity's own flag before openTest
                // is called.
                AppStateHolder.testOpened = true;
                folderCoursesContentsActivity.isTestOpened = true;
                folderCoursesContentsActivity.openTest(testTitleModel.getId(), true);
                break;
            }
            case 2: {
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.host;
                String str = (String) this.owner;
                Boolean[] boolArr = (Boolean[]) this.model;
                // Mark the second option as the selected one
                ((TextView) livePlayer2Activity.dialogBinding.firstView).setBackgroundColor(-1);
                ((TextView) livePlayer2Activity.dialogBinding.secondView).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                str.equals(((TextView) livePlayer2Activity.dialogBinding.secondView).getText().toString());
                // Sets the shared flag so the submit button's listener sees that an option was
                // picked.
                boolArr[0] = true;
                break;
            }
            case 3: {
                MainActivity mainActivity = (MainActivity) this.host;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.owner;
                CourseModel courseModel = (CourseModel) this.model;
                // bookOption is reset to 0 before it is read as the payment dialog's argument, so
                // this path always passes 0.
                mainActivity.bookOption = 0;
                bookSelectionDialog.dismiss();
                mainActivity.startCoursePurchase(courseModel, 0, mainActivity.bookOption, null);
                break;
            }
            case 4: {
                ImageView imageView = (ImageView) this.host;
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.owner;
                AllRecordModel allRecordModel = (AllRecordModel) this.model;
                Intrinsics.checkNotNullParameter(imageView, "$close");
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$allRecordModel");
                // As in kind 1, the close handler runs before the encrypted PDF opens. A null PDF
                // link or key throws before openEncryptedPdf is called.
                imageView.callOnClick();
                String pdfLink = allRecordModel.getPdfLink();
                Intrinsics.checkNotNullExpressionValue(pdfLink, "getPdfLink(...)");
                String pdfEncryptionKey = allRecordModel.getPdfEncryptionKey();
                Intrinsics.checkNotNullExpressionValue(pdfEncryptionKey, "getPdfEncryptionKey(...)");
                webViewPlayerActivity.openEncryptedPdf(pdfLink, pdfEncryptionKey);
                break;
            }
            case 5: {
                CourseItemHolder courseItemHolder = (CourseItemHolder) this.host;
                CourseModel courseModel = (CourseModel) this.model;
                CourseAdapter3 courseAdapter3 = (CourseAdapter3) this.owner;
                Intrinsics.checkNotNullParameter(courseItemHolder, "$this_apply");
                Intrinsics.checkNotNullParameter(courseModel, "$course");
                Intrinsics.checkNotNullParameter(courseAdapter3, "this$0");
                // Kinds 5 and 6 differ only in the adapter type. Course name, id, thumbnail and
                // test series id must be non-null or the click throws. Price, price without GST
                // and MRP may be null.
                Context context = courseItemHolder.root.getContext();
                String courseName = courseModel.getCourseName();
                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                String id = courseModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                String courseThumbnail = courseModel.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                String price = courseModel.getPrice();
                String priceWithoutGst = courseModel.getPriceWithoutGst();
                String mrp = courseModel.getMrp();
                String test_series_id = courseModel.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(test_series_id, "getTest_series_id(...)");
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                // The purchase notification is stored before the course screen is shown, and it is
                // always tagged FolderCourse.
                AppUtils.storePurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, test_series_id, purchaseType));
                courseAdapter3.listener.showBaseCourse(courseModel, courseModel.getId(), String.valueOf(purchaseType.getKey()));
                break;
            }
            case 6: {
                CourseItemHolder courseItemHolder = (CourseItemHolder) this.host;
                CourseModel courseModel = (CourseModel) this.model;
                FolderCourseAdapter folderCourseAdapter = (FolderCourseAdapter) this.owner;
                Intrinsics.checkNotNullParameter(courseItemHolder, "$this_apply");
                Intrinsics.checkNotNullParameter(courseModel, "$course");
                Intrinsics.checkNotNullParameter(folderCourseAdapter, "this$0");
                Context context = courseItemHolder.root.getContext();
                String courseName = courseModel.getCourseName();
                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                String id = courseModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                String courseThumbnail = courseModel.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                String price = courseModel.getPrice();
                String priceWithoutGst = courseModel.getPriceWithoutGst();
                String mrp = courseModel.getMrp();
                String test_series_id = courseModel.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(test_series_id, "getTest_series_id(...)");
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                AppUtils.storePurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, test_series_id, purchaseType));
                folderCourseAdapter.listener.showBaseCourse(courseModel, courseModel.getId(), String.valueOf(purchaseType.getKey()));
                break;
            }
            // Reached by kind 7 from the three-argument constructor and by any other kind not
            // listed above.
            default: {
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.owner;
                CourseDetailFragment2 courseDetailFragment2 = (CourseDetailFragment2) this.host;
                CourseModel courseModel = (CourseModel) this.model;
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseDetailFragment2, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                bookSelectionDialog.dismiss();
                // bookOption is reset after the sheet is dismissed and before openPaymentDialog,
                // which receives only the course.
                courseDetailFragment2.bookOption = 0;
                courseDetailFragment2.openPaymentDialog(courseModel);
                break;
            }
        }
    }
}
