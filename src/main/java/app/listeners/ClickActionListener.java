/*
 * Routes a view click to one of six handlers chosen by the integer passed at construction. Each
 * handler casts the three untyped constructor arguments to the types it expects. Action 0 buys a
 * course from a bottom sheet, and action 1 submits a content report from a dialog. Action 2 either
 * opens a purchased course or starts a validity-extension payment. Actions 3, 4 and any other
 * value first fire an ImageView's own click handler, then stream a record, open a folder test, or
 * download a record. The expected argument order therefore differs per action, and a mismatch only
 * surfaces as a ClassCastException when the click happens.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.model.TestTitleModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import app.ui.PurchasedItemAdapter;
import app.ui.RecordAdapter;
import app.binding.PaymentsBinding;
import app.ui2.FolderCourseContentsFragment;
import app.ui2.MyPurchasesFragment;
import app.payment.AppConfig;
import app.payment.PaymentController;
import app.payment.RecordDownloader;
import app.logging.Logger;
import app.state.AppState;
import app.util.AppUtils;

import java.util.Objects;

/**
 * Shared click listener; actionId selects which owner/holder/payload combination is handled.
 */
public final class ClickActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 4 have their own case, and every other value runs
     * the default download branch.
     */
    private final int actionId;

    /**
     * owner, holder and payload are untyped so that one class can serve every action. The concrete
     * type each must have depends on actionId, as the casts in onClick show.
     */
    private final Object owner;
    private final Object holder;
    private final Object payload;

    /**
     * Stores the arguments without checking them. Casting is deferred to onClick, so a wrong type
     * is only detected on click.
     */
    public ClickActionListener(Object owner, Object holder, Object payload, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public void onClick(View it) {
        switch (actionId) {
            case 0: {
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) owner;
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) holder;
                CourseModel courseModel = (CourseModel) payload;
                // The sheet is dismissed first. bookOption must be set to 1 before buyCourse runs,
                // which receives null as its second argument.
                bottomSheetDialog2.dismiss();
                folderNewCourseDetailActivity.bookOption = 1;
                folderNewCourseDetailActivity.buyCourse(courseModel, null);
                return;
            }
            case 1: {
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) owner;
                Boolean[] boolArr = (Boolean[]) holder;
                Dialog dialog = (Dialog) payload;
                Objects.requireNonNull(webViewPlayerActivityLiveNew);
                // Only the first element is read. When it is true, the moderator toast is shown
                // and the dialog closes; otherwise the dialog stays open and the user is asked to
                // select an issue.
                if (boolArr[0]) {
                    Toast.makeText(webViewPlayerActivityLiveNew.activityContext, webViewPlayerActivityLiveNew.activityContext.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                    return;
                } else {
                    Toast.makeText(webViewPlayerActivityLiveNew.activityContext, webViewPlayerActivityLiveNew.activityContext.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            case 2: {
                PurchasedItemAdapter purchasedItemAdapter = (PurchasedItemAdapter) owner;
                PurchasedCourseModel purchasedCourseModel = (PurchasedCourseModel) holder;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) payload;
                Objects.requireNonNull(purchasedItemAdapter);
                // The course opens directly unless all three extension conditions hold: a positive
                // extended validity, an extension price other than "-1", and an end date that
                // AppUtils accepts as extendable. For example, an extended validity of "0" opens
                // the course even when a price is set. Integer.parseInt throws
                // NumberFormatException on a non-numeric validity.
                if (Integer.parseInt(purchasedCourseModel.getExtendedValidity()) <= 0 || purchasedCourseModel.getExtendedValidityPrice().equalsIgnoreCase("-1") || !AppUtils.isExtendable(myPurchaseModel.getEnddatetime())) {
                    // The selected course is stored in the fragment's shared course view model
                    // before MyCourseActivity is launched.
                    CourseModel courseModel2 = new CourseModel(purchasedCourseModel);
                    ((MyPurchasesFragment) purchasedItemAdapter.actionListener).courseViewModel.setSelectedCourse(courseModel2);
                    Intent intent = new Intent(purchasedItemAdapter.context, MyCourseActivity.class);
                    intent.putExtra("courseid", purchasedCourseModel.getId());
                    intent.putExtra("testid", purchasedCourseModel.getTestid());
                    // isPurchased is passed as the string "1", not as a boolean extra.
                    intent.putExtra("isPurchased", "1");
                    purchasedItemAdapter.context.startActivity(intent);
                    return;
                }
                MyPurchasesFragment myPurchasesFragment = (MyPurchasesFragment) purchasedItemAdapter.actionListener;
                Objects.requireNonNull(myPurchasesFragment);
                // When configuration turns extensions off, this toast replaces the payment dialog.
                if (AppConfig.hideCourseExtension()) {
                    Toast.makeText(myPurchasesFragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The field named fragmentManager holds the host activity. Only MyPurchaseActivity
                // and MainActivity hosts get the payment dialog; with any other host, the click
                // does nothing.
                FragmentActivity hostActivity = myPurchasesFragment.fragmentManager;
                if (hostActivity instanceof MyPurchaseActivity) {
                    MyPurchaseActivity myPurchaseActivity = (MyPurchaseActivity) hostActivity;
                    Boolean bool = Boolean.TRUE;
                    // apply() writes to disk asynchronously, but the in-memory value is visible to
                    // later reads at once.
                    myPurchaseActivity.sharedPreferences.edit().putBoolean("IS_EXTENDED", true).apply();
                    String id2 = purchasedCourseModel.getId();
                    // Folder-wise courses are flagged by the string "1". Any other value,
                    // including null, yields a plain Course purchase type.
                    PurchaseType purchaseType = "1".equals(purchasedCourseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course;
                    String courseName = purchasedCourseModel.getCourseName();
                    String courseThumbnail = purchasedCourseModel.getCourseThumbnail();
                    String price = purchasedCourseModel.getPrice();
                    String priceWithoutGst = purchasedCourseModel.getPriceWithoutGst();
                    String mrp = purchasedCourseModel.getMrp();
                    String priceKicker = purchasedCourseModel.getPriceKicker();
                    String testid = purchasedCourseModel.getTestid();
                    String extendedValidity = purchasedCourseModel.getExtendedValidity();
                    // Builds the payment model for an extension. Boolean.TRUE, the extended
                    // validity and the extension price go in alongside the regular prices. The
                    // saved price plan id falls back to an empty string when none was stored.
                    DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id2, purchaseType, courseName, courseThumbnail, price, priceWithoutGst, mrp, priceKicker, 0, 0, testid, null, "", null, bool, extendedValidity, purchasedCourseModel.getExtendedValidityPrice(), myPurchaseActivity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), purchasedCourseModel.getUhsPrice(), 0, "0", "0", "", "");
                    // A new binding is inflated on every click and stored on the activity before
                    // PaymentController.show receives it. The activity field therefore refers to
                    // the latest dialog's views.
                    myPurchaseActivity.paymentsBinding = PaymentsBinding.inflate(myPurchaseActivity.getLayoutInflater());
                    new PaymentController(myPurchaseActivity, myPurchaseActivity.paymentViewModel).show(myPurchaseActivity.paymentsBinding, dialogPaymentModel, myPurchaseActivity.loginManager, myPurchaseActivity, myPurchaseActivity, null);
                    return;
                }
                // Same sequence as the MyPurchaseActivity branch, but preferences, view model and
                // login manager come from MainActivity.
                if (hostActivity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) hostActivity;
                    Boolean bool2 = Boolean.TRUE;
                    mainActivity.sharedPreferences.edit().putBoolean("IS_EXTENDED", true).apply();
                    String id3 = purchasedCourseModel.getId();
                    PurchaseType purchaseType2 = "1".equals(purchasedCourseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course;
                    String courseName2 = purchasedCourseModel.getCourseName();
                    String courseThumbnail2 = purchasedCourseModel.getCourseThumbnail();
                    String price2 = purchasedCourseModel.getPrice();
                    String priceWithoutGst2 = purchasedCourseModel.getPriceWithoutGst();
                    String mrp2 = purchasedCourseModel.getMrp();
                    String priceKicker2 = purchasedCourseModel.getPriceKicker();
                    String testid2 = purchasedCourseModel.getTestid();
                    String extendedValidity2 = purchasedCourseModel.getExtendedValidity();
                    DialogPaymentModel dialogPaymentModel2 = new DialogPaymentModel(id3, purchaseType2, courseName2, courseThumbnail2, price2, priceWithoutGst2, mrp2, priceKicker2, 0, 0, testid2, null, "", null, bool2, extendedValidity2, purchasedCourseModel.getExtendedValidityPrice(), mainActivity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), purchasedCourseModel.getUhsPrice(), 0, "0", "0", "", "");
                    mainActivity.paymentsBinding = PaymentsBinding.inflate(mainActivity.getLayoutInflater());
                    new PaymentController(mainActivity, mainActivity.paymentViewModel).show(mainActivity.paymentsBinding, dialogPaymentModel2, mainActivity.loginManager, mainActivity, mainActivity, null);
                    return;
                }
                return;
            }
            case 3: {
                AllRecordModel allRecordModel = (AllRecordModel) owner;
                ImageView imageView = (ImageView) holder;
                RecordAdapter recordAdapter = (RecordAdapter) payload;
                // Logs the record, fires the image's own click handler, then streams using both
                // download links, with true passed straight through to startStreaming.
                Logger.log(allRecordModel.toString());
                imageView.callOnClick();
                recordAdapter.startStreaming(allRecordModel, allRecordModel.getDownloadLink(), allRecordModel.getDownloadLink2(), true);
                return;
            }
            case 4: {
                ImageView imageView2 = (ImageView) owner;
                FolderCourseContentsFragment folderCourseContentsFragment = (FolderCourseContentsFragment) holder;
                TestTitleModel testTitleModel = (TestTitleModel) payload;
                // The image's click handler runs first. testStarted and AppState.refreshFolderContents are
                // set before onFileOpen, so both are already true while it runs.
                imageView2.callOnClick();
                folderCourseContentsFragment.skipResultDialog = true;
                AppState.refreshFolderContents = true;
                folderCourseContentsFragment.onFileOpen(testTitleModel.getId(), false);
                return;
            }
            default: {
                ImageView imageView3 = (ImageView) owner;
                RecordDownloader recordDownloader = (RecordDownloader) holder;
                AllRecordModel allRecordModel2 = (AllRecordModel) payload;
                // The image's own click handler runs before the download begins.
                imageView3.callOnClick();
                recordDownloader.download(allRecordModel2);
                return;
            }
        }
    }
}
