/*
 * Dispatches a click to one of eight actions selected by a fixed index: buying a folder course
 * with upsell items, opening a paid or free course, opening a demo or the installment screen,
 * paying for or opening a drive course, opening an invoice, loading concepts for a topic,
 * forwarding a loser row, or picking audio for a doubt. For an unpaid drive course it builds a
 * payment bottom sheet on either the drive course screen or the teacher details screen. It keeps
 * the sheet's views in that activity's fields and wires the pay, apply-coupon and submit-coupon
 * buttons to listeners bound to that activity. The stored objects are cast per branch, so they
 * must match the index.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appx.core.activity.EmiActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.TopLooser;
import com.qumfjx.qqfzms.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.Objects;

import app.callback.PurchaseActionListener;
import app.ui.CourseInstallmentScreen;
import app.ui.CourseListAdapter2;
import app.ui.GoogleDriveCourseAdapter;
import app.ui.PurchasedItemAdapter;
import app.ui.TopLooserAdapter;
import app.ui.TopicAdapter;
import app.ui2.DoubtsFragment;
import app.ui2.MyPurchasesFragment;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Any index outside 0 to 6 runs the doubt audio branch.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object host;
    /**
     * In the default branch, host holds the Dialog and model holds the DoubtsFragment. In the
     * other branches, host is the screen or adapter and model is the clicked item.
     */
    public final Object model;

    /**
     * The arguments are host, model, then index.
     */
    public PurchaseClickListener(Object obj, Object obj2, int i) {
        this.caseIndex = i;
        this.host = obj;
        this.model = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.host;
                CourseModel courseModel = (CourseModel) this.model;
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // A null dialog throws UninitializedPropertyAccessException. An open dialog is
                // dismissed before the purchase.
                Dialog upSellDialog = folderNewCourseDetailActivity.upSellDialog;
                if (upSellDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                } else if (upSellDialog.isShowing()) {
                    upSellDialog = folderNewCourseDetailActivity.upSellDialog;
                    if (upSellDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    upSellDialog.dismiss();
                }
                SharedPreferences.Editor edit = folderNewCourseDetailActivity.sharedPreferences.edit();
                Gson gson = new Gson();
                // The selected upsell items are saved as JSON under COURSE_UPSELL_ITEMS before
                // buyCourse runs. A null map throws instead, and the purchase does not start.
                ArrayMap arrayMap = folderNewCourseDetailActivity.upSellSelectedItems;
                if (arrayMap != null) {
                    edit.putString("COURSE_UPSELL_ITEMS", gson.toJson(arrayMap)).apply();
                    folderNewCourseDetailActivity.buyCourse(courseModel, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
            case 1:
                CourseListAdapter2 courseListAdapter2 = (CourseListAdapter2) this.host;
                CourseModel courseModel2 = (CourseModel) this.model;
                Objects.requireNonNull(courseListAdapter2);
                // Only an isPaid value equal to the string 1 takes the paid path. A null or any
                // other value takes the free course path.
                if ("1".equals(courseModel2.getIsPaid())) {
                    courseListAdapter2.activity.openPaidCourse(courseModel2, courseModel2.getId(), courseModel2.getTest_series_id(), courseModel2.getIsPaid());
                    return;
                }
                app.logging.Logger2.debug(courseModel2.toString());
                // The free path stores the course in the adapter's view model before
                // openFreeCourse, which takes no argument.
                courseListAdapter2.viewModel.setSelectedCourse(courseModel2);
                courseListAdapter2.activity.openFreeCourse();
                return;
            case 2:
                CourseInstallmentScreen courseInstallmentScreen = (CourseInstallmentScreen) this.host;
                CourseModel courseModel3 = (CourseModel) this.model;
                // With showDemo set, the click logs a View Demo event with the parsed course id
                // and then opens the course. parseInt throws on a non-numeric id.
                if (courseInstallmentScreen.showDemo) {
                    courseInstallmentScreen.activity.trackEvent("View Demo", 1, Integer.parseInt(courseModel3.getId()), false);
                    courseInstallmentScreen.activity.openCourse(courseModel3);
                    return;
                }
                // Without showDemo, EmiActivity opens with the course id in the itemId extra.
                Intent intent = new Intent(courseInstallmentScreen.activity, EmiActivity.class);
                intent.putExtra("itemId", courseModel3.getId());
                courseInstallmentScreen.activity.startActivity(intent);
                return;
            case 3:
                GoogleDriveCourseAdapter googleDriveCourseAdapter = (GoogleDriveCourseAdapter) this.host;
                GoogleDriveCourseModel googleDriveCourseModel = (GoogleDriveCourseModel) this.model;
                Objects.requireNonNull(googleDriveCourseAdapter);
                String str2 = "1";
                // String.valueOf lets this check work whether getIsPaid returns a number or a
                // string. A null becomes the text null and counts as unpaid.
                if (str2.equals(String.valueOf(googleDriveCourseModel.getIsPaid()))) {
                    // A paid drive course opens, with 0 as the second argument, only when the
                    // adapter shows no header. With a header the click does nothing.
                    if (!googleDriveCourseAdapter.showHeader) {
                        googleDriveCourseAdapter.activity.openDriveCourse(googleDriveCourseModel.getId(), "0");
                        return;
                    }
                    return;
                } else if (!googleDriveCourseAdapter.showHeader) {
                    // Builds and shows the payment sheet on the drive course screen
                    GoogleDriveCourseActivity driveActivity = googleDriveCourseAdapter.activity;
                    // parseInt throws NumberFormatException on a non-numeric id before any part of
                    // the sheet is built. The id and title go to the pay listener, and the id
                    // alone goes to the coupon listener.
                    int parseInt = Integer.parseInt(googleDriveCourseModel.getId());
                    String title = googleDriveCourseModel.getTitle();
                    // The same drive activity is passed twice to the pay listener: once as the
                    // sheet owner and once as the callback.
                    GoogleDriveCourseActivity callbackActivity = googleDriveCourseAdapter.activity;
                    // The discount state is reset, and a new bottom sheet replaces any earlier one
                    // held in paymentsDialog, so each click builds fresh views.
                    driveActivity.discountViewModel.resetDiscountModel();
                    driveActivity.paymentsDialog = new BottomSheetDialog(driveActivity);
                    driveActivity.paymentsDialog.setContentView(R.layout.dialog_payments);
                    driveActivity.paymentsDialog.setCanceledOnTouchOutside(true);
                    // Item type 6 is logged and stored on the activity before the buttons are
                    // wired.
                    app.logging.Logger2.debug("ItemType: %s", 6);
                    driveActivity.itemType = 6;
                    ((LinearLayout) driveActivity.paymentsDialog.findViewById(R.id.razorpay_layout))
                            .setOnClickListener(new CoursePaymentClickListener(driveActivity, parseInt, title, googleDriveCourseModel, callbackActivity));
                    // Each sheet view is looked up once and kept in an activity field, where the
                    // coupon listeners wired below can reach it.
                    driveActivity.applyCoupon = (TextView) driveActivity.paymentsDialog.findViewById(R.id.apply_coupon);
                    driveActivity.couponLayout = (LinearLayout) driveActivity.paymentsDialog.findViewById(R.id.coupon_layout);
                    driveActivity.couponText = (EditText) driveActivity.paymentsDialog.findViewById(R.id.coupon_text);
                    driveActivity.submitCoupon = (LinearLayout) driveActivity.paymentsDialog.findViewById(R.id.submit_coupon);
                    driveActivity.couponMessageLayout = (LinearLayout) driveActivity.paymentsDialog.findViewById(R.id.coupon_message_layout);
                    driveActivity.couponIcon = (ImageView) driveActivity.paymentsDialog.findViewById(R.id.coupon_icon);
                    driveActivity.couponMessage = (TextView) driveActivity.paymentsDialog.findViewById(R.id.coupon_message);
                    // CoursePaymentClickListener, CouponApplyListener and ClickDispatcher6 2 read the same
                    // sheet, field and coupon row under these names.
                    driveActivity.paymentDialog = driveActivity.paymentsDialog;
                    driveActivity.couponInput = driveActivity.couponText;
                    driveActivity.hiddenLayout = driveActivity.couponLayout;
                    // The apply-coupon button is visible only while discounts are enabled. The
                    // submit-coupon button is wired either way.
                    if (driveActivity.discountViewModel.isDiscountEnabled()) {
                        driveActivity.applyCoupon.setVisibility(View.VISIBLE);
                    } else {
                        driveActivity.applyCoupon.setVisibility(View.GONE);
                    }
                    driveActivity.applyCoupon.setOnClickListener(new ClickDispatcher6(driveActivity, 2));
                    driveActivity.submitCoupon.setOnClickListener(new CouponApplyListener(driveActivity, parseInt));
                    // show is skipped when the sheet is already showing.
                    if (!driveActivity.paymentsDialog.isShowing()) {
                        driveActivity.paymentsDialog.show();
                    }
                    return;
                } else {
                    // Builds and shows the payment sheet on the teacher details screen
                    TeacherDetailsActivity teacherActivity = googleDriveCourseAdapter.teacherActivity;
                    // This mirrors the drive branch. Here the sheet is built with the teacher
                    // activity's activityContext and owned by the teacher activity, while the
                    // drive activity goes to PaymentClickListener2 as the callback.
                    int parseInt = Integer.parseInt(googleDriveCourseModel.getId());
                    String title = googleDriveCourseModel.getTitle();
                    GoogleDriveCourseActivity driveActivity = googleDriveCourseAdapter.activity;
                    teacherActivity.discountViewModel.resetDiscountModel();
                    teacherActivity.paymentsDialog = new BottomSheetDialog(teacherActivity.activityContext);
                    teacherActivity.paymentsDialog.setContentView(R.layout.dialog_payments);
                    teacherActivity.paymentsDialog.setCanceledOnTouchOutside(true);
                    app.logging.Logger2.debug("ItemType: %s", 6);
                    // The same item type 6 as the drive branch is logged and stored on the teacher
                    // activity.
                    teacherActivity.itemType = 6;
                    ((LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.razorpay_layout))
                            .setOnClickListener(new PaymentClickListener2(teacherActivity, parseInt, title, googleDriveCourseModel, driveActivity));
                    teacherActivity.applyCoupon = (TextView) teacherActivity.paymentsDialog.findViewById(R.id.apply_coupon);
                    teacherActivity.couponLayout = (LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.coupon_layout);
                    teacherActivity.couponText = (EditText) teacherActivity.paymentsDialog.findViewById(R.id.coupon_text);
                    teacherActivity.submitCoupon = (LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.submit_coupon);
                    teacherActivity.couponMessageLayout = (LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.coupon_message_layout);
                    teacherActivity.couponIcon = (ImageView) teacherActivity.paymentsDialog.findViewById(R.id.coupon_icon);
                    teacherActivity.couponMessage = (TextView) teacherActivity.paymentsDialog.findViewById(R.id.coupon_message);
                    // PaymentClickListener2, DiscountClickListener2 and ViewClickHandler 7 read the same
                    // sheet, field and coupon row under these names.
                    teacherActivity.paymentDialog = teacherActivity.paymentsDialog;
                    teacherActivity.couponInput = teacherActivity.couponText;
                    // On this screen the coupon row is kept in contentLayout, where the drive
                    // screen uses hiddenLayout.
                    teacherActivity.contentLayout = teacherActivity.couponLayout;
                    // Apply-coupon visibility follows isDiscountEnabled, as on the drive screen,
                    // and the sheet is shown only if it is not already showing.
                    if (teacherActivity.discountViewModel.isDiscountEnabled()) {
                        teacherActivity.applyCoupon.setVisibility(View.VISIBLE);
                    } else {
                        teacherActivity.applyCoupon.setVisibility(View.GONE);
                    }
                    teacherActivity.applyCoupon.setOnClickListener(new ViewClickHandler(teacherActivity, 7));
                    teacherActivity.submitCoupon.setOnClickListener(new DiscountClickListener2(teacherActivity, parseInt));
                    if (!teacherActivity.paymentsDialog.isShowing()) {
                        teacherActivity.paymentsDialog.show();
                    }
                    return;
                }
            case 4:
                PurchasedItemAdapter purchasedItemAdapter = (PurchasedItemAdapter) this.host;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) this.model;
                PurchaseActionListener listener = purchasedItemAdapter.actionListener;
                String invoiceURL = myPurchaseModel.getInvoiceURL();
                ((MyPurchasesFragment) listener).openInvoice(invoiceURL);
                return;
            case 5:
                TopicAdapter topicAdapter = (TopicAdapter) this.host;
                AllTopicModel allTopicModel = (AllTopicModel) this.model;
                TopicAdapter.TopicListener topicListener = topicAdapter.listener;
                String topicid = allTopicModel.getTopicid();
                // The listener must be a PaidCourseTopicActivity. The topic id is stored before
                // concepts are requested, and the activity itself is passed as the callback.
                PaidCourseTopicActivity paidCourseTopicActivity = (PaidCourseTopicActivity) topicListener;
                paidCourseTopicActivity.selectedTopicId = topicid;
                paidCourseTopicActivity.conceptViewModel.getAllConcepts(paidCourseTopicActivity.courseId, paidCourseTopicActivity.subjectId, topicid, paidCourseTopicActivity);
                return;
            case 6:
                TopLooserAdapter topLooserAdapter = (TopLooserAdapter) this.host;
                TopLooser topLooser = (TopLooser) this.model;
                // The captured adapter and row are null-checked, and the row is then forwarded
                // unchanged.
                Intrinsics.checkNotNullParameter(topLooserAdapter, "this$0");
                Intrinsics.checkNotNullParameter(topLooser, "$indexes");
                topLooserAdapter.listener.onLooserClick(topLooser);
                return;
            default:
                Dialog dialog = (Dialog) this.host;
                DoubtsFragment doubtsFragment = (DoubtsFragment) this.model;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
                // The choice dialog closes first. If the permission check passes, the audio picker
                // launches with the storagePermission value as input; otherwise requestPermission
                // is called with the same launcher.
                dialog.dismiss();
                if (AppUtils.isPermissionGranted(doubtsFragment.requireActivity())) {
                    doubtsFragment.pickAudioLauncher.launch(AppUtils.storagePermission());
                    return;
                } else {
                    AppUtils.requestPermission((androidx.activity.result.ActivityResultLauncher) doubtsFragment.pickAudioLauncher);
                    return;
                }
        }
    }
}
