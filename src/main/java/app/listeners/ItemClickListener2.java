/*
 * Handles clicks for list rows, dialogs and buttons across several screens. The constructor stores
 * two objects and an integer type; onClick casts first and second to the pair that type's case
 * expects and forwards the click to an adapter listener, an activity, a fragment or a view model.
 * Types 0 to 8 have their own cases, and any other value uses the default, which closes a dialog
 * and submits the quiz. Each case reads its objects' fields at click time, so values changed after
 * construction, such as a selected option or a listener, are the ones used.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.ui.ClassListAdapter;
import app.ui.FolderCourseAdapter;
import app.ui.HomeGridAdapter;
import app.ui.PdfNotesAdapter;
import app.ui.PurchasedItemAdapter;
import app.ui.TestSeriesAdapter;
import app.ui2.ContentLoaderFragment;
import app.ui2.CourseDetailFragment;
import app.ui2.MyPurchasesFragment;
import app.binding.SocialLinkItemBinding;
import app.util.AppUtils;
import com.appx.core.Appx;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.SocialLinksType;
import com.appx.core.model.Tile;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

public final class ItemClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; fixed at construction.
     */
    public final int type;
    /**
     * Usually the adapter, fragment, dialog or model a case casts first; the expected class
     * depends on type.
     */
    public final Object first;
    /**
     * Second object for the same case, usually the item or host paired with first.
     */
    public final Object second;

    public ItemClickListener2(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Price text for the PDF purchase dialog, one variable per host activity branch in case 5.
        String priceLabel;
        String priceLabel2;
        int clickType = this.type;
        // emiFlag starts at 0 and becomes 1 for a real installment amount, while hasEmi starts
        // true and is cleared for a missing one; the two branches reach the same decision from
        // opposite starting values.
        int emiFlag = 0;
        boolean hasEmi = true;
        switch (clickType) {
            case 0:
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.first;
                CourseInstallmentActivity courseInstallmentActivity = (CourseInstallmentActivity) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseInstallmentActivity, "this$0");
                // The sheet closes before proceeding, and selectedOption is read at that moment,
                // not when the listener was built.
                bookSelectionDialog.dismiss();
                courseInstallmentActivity.proceedWithSelection(courseInstallmentActivity.selectedOption);
                return;
            case 1:
                TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) this.first;
                CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testSeriesAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseTestSeriesDataModel, "$singleItem");
                // linkEnabled decides between opening the test series link and reporting a link
                // error by title.
                if (testSeriesAdapter.linkEnabled) {
                    testSeriesAdapter.listener.openDynamicLink(new DynamicLinkModel(courseTestSeriesDataModel.getId(), courseTestSeriesDataModel.getTitle(), AppLinkType.TestSeries, courseTestSeriesDataModel.getLogo()));
                    return;
                } else {
                    testSeriesAdapter.listener.showLinkError(courseTestSeriesDataModel.getTitle());
                    return;
                }
            case 2:
                CourseModel courseModel = (CourseModel) this.first;
                FolderCourseAdapter folderCourseAdapter = (FolderCourseAdapter) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseModel, "$course");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderCourseAdapter, "this$0");
                // Events are only logged when all Facebook settings are configured
                app.analytics.AnalyticsLogger eventsLogger = (AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))) ? null : new app.analytics.AnalyticsLogger(Appx.instance);
                // The bundle carries id, type "Course" and the course name; when no logger exists
                // logging is skipped but the buy click is still forwarded.
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel.getCourseName());
                if (eventsLogger != null) {
                    eventsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                folderCourseAdapter.listener.onCourseBuyClick(courseModel);
                return;
            case 3:
                PurchasedItemAdapter purchasedItemAdapter = (PurchasedItemAdapter) this.first;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) this.second;
                String invoiceURL = myPurchaseModel.getInvoiceURL();
                ((MyPurchasesFragment) purchasedItemAdapter.actionListener).openInvoice(invoiceURL);
                return;
            case 4:
                HomeGridAdapter homeGridAdapter = (HomeGridAdapter) this.first;
                Tile tile = (Tile) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeGridAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tile, "$item");
                // Forwards the tapped tile to the adapter's listener.
                homeGridAdapter.listener.onTileClick(tile);
                return;
            case 5:
                PdfNotesAdapter pdfNotesAdapter = (PdfNotesAdapter) this.first;
                PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel = (PDFNotesDynamicListDataModel) this.second;
                pdfNotesAdapter.getClass();
                // Free status is parsed as an integer: 1 means free and the click does nothing,
                // any other number opens a purchase dialog, and a null or non-numeric status
                // throws NumberFormatException.
                if (Integer.parseInt(pDFNotesDynamicListDataModel.getFreeStatus()) != 1) {
                    Context context = pdfNotesAdapter.context;
                    // The adapter's context decides which dialog opens; any other context ignores
                    // the click.
                    if (context instanceof PDFDynamicCategoryActivity) {
                        PDFDynamicCategoryActivity pDFDynamicCategoryActivity = (PDFDynamicCategoryActivity) context;
                        String id = pDFNotesDynamicListDataModel.getId();
                        String title = pDFNotesDynamicListDataModel.getTitle();
                        String installmentAmount = pDFNotesDynamicListDataModel.getInstallmentAmount();
                        // An installment of "499" shows "EMI - 499"; empty, "-1" or "0" shows the
                        // plain price instead.
                        if (!AppUtils.isEmpty(installmentAmount) && !kotlin.jvm.internal.Intrinsics.areEqual(installmentAmount, "-1") && !kotlin.jvm.internal.Intrinsics.areEqual(installmentAmount, "0")) {
                            emiFlag = 1;
                        }
                        if (emiFlag != 0) {
                            priceLabel = new StringBuilder("EMI - ").append(pDFNotesDynamicListDataModel.getInstallmentAmount()).toString();
                        } else {
                            priceLabel = pDFNotesDynamicListDataModel.getPrice();
                        }
                        // Only this host also receives the item's image.
                        pDFDynamicCategoryActivity.showPurchaseDialog(id, title, priceLabel, pDFNotesDynamicListDataModel.getImage());
                        return;
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        PDFNotesDynamicActivity pDFNotesDynamicActivity = (PDFNotesDynamicActivity) context;
                        String id2 = pDFNotesDynamicListDataModel.getId();
                        String title2 = pDFNotesDynamicListDataModel.getTitle();
                        String installmentAmount2 = pDFNotesDynamicListDataModel.getInstallmentAmount();
                        if (AppUtils.isEmpty(installmentAmount2) || kotlin.jvm.internal.Intrinsics.areEqual(installmentAmount2, "-1") || kotlin.jvm.internal.Intrinsics.areEqual(installmentAmount2, "0")) {
                            hasEmi = false;
                        }
                        if (hasEmi) {
                            priceLabel2 = new StringBuilder("EMI - ").append(pDFNotesDynamicListDataModel.getInstallmentAmount()).toString();
                        } else {
                            priceLabel2 = pDFNotesDynamicListDataModel.getPrice();
                        }
                        pDFNotesDynamicActivity.showPurchaseDialog(id2, title2, priceLabel2);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                SocialLinksModel socialLinksModel = (SocialLinksModel) this.first;
                SocialLinkItemBinding socialLinkItemBinding = (SocialLinkItemBinding) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(socialLinkItemBinding, "$this_apply");
                String type = socialLinksModel.getType();
                // The stored type is compared against each enum's type string in turn; email opens
                // a mailto link, and any failure to start it shows "No App Found".
                if (kotlin.jvm.internal.Intrinsics.areEqual(type, SocialLinksType.EMAIL.getType())) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + socialLinksModel.getUrl()));
                        socialLinkItemBinding.rootView.getContext().startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(socialLinkItemBinding.rootView.getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, SocialLinksType.PHONE.getType())) {
                    // The phone branch opens the dialer with a tel link; unlike the email branch,
                    // this start is not wrapped in a try.
                    Intent intent2 = new Intent("android.intent.action.DIAL");
                    intent2.setData(Uri.parse("tel:" + socialLinksModel.getUrl()));
                    socialLinkItemBinding.rootView.getContext().startActivity(intent2);
                } else {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(type, SocialLinksType.WHATSAPP.getType())) {
                        AppUtils.openWhatsApp(socialLinkItemBinding.rootView.getContext(), socialLinksModel.getUrl());
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, SocialLinksType.TELEGRAM.getType())) {
                        AppUtils.openTelegram(socialLinksModel.getUrl(), socialLinkItemBinding.rootView.getContext());
                    } else {
                        Context context2 = socialLinkItemBinding.rootView.getContext();
                        // Any other link type is opened as a full URI exactly as stored ("No App Found" when none opens it).
                        AppUtils.openLink(context2, socialLinksModel.getUrl());
                    }
                }
                return;
            case 7:
                ClassListAdapter classListAdapter = (ClassListAdapter) this.first;
                FreeClassModel freeClassModel = (FreeClassModel) this.second;
                classListAdapter.getClass();
                // Opens the free class in the YouTube player with its file link and title, using
                // the adapter's context, and marks it as not coming from a notification.
                Intent intent4 = new Intent(classListAdapter.context, YoutubePlayer2Activity.class);
                intent4.putExtra("url", freeClassModel.getFile_link());
                intent4.putExtra("title", freeClassModel.getTitle());
                intent4.putExtra("is_notification", false);
                classListAdapter.context.startActivity(intent4);
                return;
            case 8:
                CourseDetailFragment courseDetailFragment = (CourseDetailFragment) this.first;
                CourseModel courseModel2 = (CourseModel) this.second;
                // The course is written to preferences as JSON with apply before the activity
                // starts; the intent itself carries no extras.
                courseDetailFragment.sharedPreferences.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel2)).apply();
                Intent intent5 = new Intent(courseDetailFragment.context, CourseInstallmentActivity.class);
                courseDetailFragment.startActivity(intent5);
                return;
            default:
                ContentLoaderFragment contentLoaderFragment = (ContentLoaderFragment) this.first;
                Dialog dialog = (Dialog) this.second;
                contentLoaderFragment.getClass();
                // The confirmation dialog closes before the quiz is submitted through the
                // fragment's view model.
                dialog.dismiss();
                contentLoaderFragment.quizViewModel.submitQuiz();
                return;
        }
    }
}
