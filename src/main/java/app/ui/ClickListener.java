/*
 * Routes a click to one of nine actions chosen by kind, reading target and data as the types that
 * action expects. Kinds 0 to 7 each have a case, and every other value falls to the
 * subjective-test PDF action. A mismatched pair of objects fails with ClassCastException at the
 * first cast of its case. The actions open a screen, call back into the owning adapter or
 * fragment, or show a purchase toast instead.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.callback.DemoLeadListener;
import app.callback.DynamicLinkView;
import app.ui2.DoubtCommentsFragment;
import app.ui2.DownloadedPdfsFragment;
import app.ui2.StoreFragment2;
import app.ui2.TestSubjectiveFragment;
import app.util.AppUtils;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.ComboModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSubjectiveModel;
import com.qumfjx.qqfzms.R;

/**
 * Shared click listener; {@code kind} selects which screen's action runs
 * for the given target and data.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Its type depends on kind: in kind 1 it is the row model, while in the other cases it is an
     * adapter, fragment, holder or dialog.
     */
    public final Object target;

    /**
     * The companion object for target, such as a row model, the adapter in kind 1, or the anchor
     * view in kind 7.
     */
    public final Object data;

    public final int kind;

    public ClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 0:
                ComboAdapter comboAdapter = (ComboAdapter) target;
                ComboModel comboModel = (ComboModel) data;
                Activity activity = comboAdapter.activity;
                if (activity instanceof CourseActivity) {
                    CourseActivity courseActivity = (CourseActivity) activity;
                    // The combo id must be a decimal integer: "12" becomes 12, and a non-numeric
                    // id throws NumberFormatException before any payment call.
                    int parseInt = Integer.parseInt(comboModel.getId());
                    String price = comboModel.getPrice();
                    // The raw price first goes through the activity's transactionHelper; the
                    // activity's own payment listener and the combo adapter's activity are passed
                    // along with it.
                    courseActivity.paymentViewModel.callPaymentApi(courseActivity.paymentListener, parseInt, courseActivity.transactionHelper.getTransactionPrice(price), comboAdapter.activity, 0, 0, 0);
                    return;
                }
                if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    Integer.parseInt(comboModel.getId());
                    comboModel.getPrice();
                    return;
                }
                return;
            case 1:
                // Here the model is the target and the adapter is the data, the reverse of the
                // other cases.
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) target;
                DoubtsAdapter doubtsAdapter = (DoubtsAdapter) data;
                // The doubt is repackaged as an AllRecordModel carrying its id, text and audio
                // before it reaches the adapter's listener.
                doubtsAdapter.listener.onRecordSelected(new AllRecordModel(doubtListDataModel.getId(), doubtListDataModel.getDoubt(), doubtListDataModel.getAudio()));
                return;
            case 2:
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) target;
                AllRecordModel allRecordModel = (AllRecordModel) data;
                // A locked record only shows a toast; otherwise the quiz opens through the
                // listener with the record's quiz title id.
                if (courseContentAdapter.isLocked(allRecordModel)) {
                    Context appContext = courseContentAdapter.activity;
                    Toast.makeText(appContext, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    courseContentAdapter.listener.onQuizOpen(allRecordModel.getQuizTitleId());
                    return;
                }
            case 3:
                CourseListFragment courseListFragment = (CourseListFragment) target;
                CourseModel courseModel = (CourseModel) data;
                // With dynamic links on, the course is opened as a FolderCourse link with its id,
                // name and thumbnail; with them off, the view shows an error naming the course.
                if (courseListFragment.dynamicLinkEnabled) {
                    DynamicLinkView dynamicLinkView = courseListFragment.dynamicLinkView;
                    String id = courseModel.getId();
                    String courseName = courseModel.getCourseName();
                    dynamicLinkView.openDynamicLink(new DynamicLinkModel(id, courseName, AppLinkType.FolderCourse, courseModel.getCourseThumbnail()));
                    return;
                } else {
                    courseListFragment.dynamicLinkView.showLinkError(courseModel.getCourseName());
                    return;
                }
            case 4:
                AllRecordAdapter.PdfRowHolder pdfRowHolder = (AllRecordAdapter.PdfRowHolder) target;
                AllRecordModel pdfRecord = (AllRecordModel) data;
                // When the adapter's isFreeRecord returns true, the purchase toast is shown and no
                // PDF opens; a false result hands the adapter and record to the static openPdf
                // helper.
                if (pdfRowHolder.adapter.isFreeRecord(pdfRecord)) {
                    Context pdfContext = pdfRowHolder.adapter.activity;
                    Toast.makeText(pdfContext, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    AllRecordAdapter.openPdf(pdfRowHolder.adapter, pdfRecord);
                    return;
                }
            case 5:
                StoreAdapter storeAdapter = (StoreAdapter) target;
                ProductDataItem productDataItem = (ProductDataItem) data;
                DemoLeadListener demoLeadListener = storeAdapter.secondaryListener;
                // The demo lead is posted only when a secondary listener is set, and that listener
                // must be a StoreFragment2; the demo PDF opens in both cases.
                if (demoLeadListener != null) {
                    StoreFragment2 storeFragment2 = (StoreFragment2) demoLeadListener;
                    storeFragment2.dashboardViewModel3.postDemoLeads(productDataItem.getId(), String.valueOf(PurchaseType.Store.getKey()), "1");
                }
                // Launched from the adapter's context, with the product title and demo PDF URL as
                // extras.
                Intent intent = new Intent(storeAdapter.context, (Class<?>) PdfViewerActivity.class);
                intent.putExtra("title", productDataItem.getTitle());
                intent.putExtra("url", productDataItem.getDemoPdf());
                storeAdapter.context.startActivity(intent);
                return;
            case 6:
                Dialog dialog = (Dialog) target;
                DoubtCommentsFragment doubtCommentsFragment = (DoubtCommentsFragment) data;
                int emptyCount = DoubtCommentsFragment.emptyCount;
                // The dialog is dismissed first, so it closes whether the gallery or the
                // permission request follows.
                dialog.dismiss();
                // Pick an image from the gallery, or ask for storage access first.
                if (AppUtils.hasStoragePermission(doubtCommentsFragment.requireActivity())) {
                    Intent galleryIntent = new Intent();
                    galleryIntent.setType("image/*");
                    galleryIntent.setAction("android.intent.action.PICK");
                    androidx.activity.result.ActivityResultLauncher galleryLauncher = doubtCommentsFragment.galleryLauncher;
                    // Wrapped in a chooser titled from a string resource; the result comes back
                    // through the fragment's galleryLauncher.
                    galleryLauncher.launch(Intent.createChooser(galleryIntent, AppUtils.getStringResource(R.string.select_image)));
                    return;
                }
                androidx.activity.result.ActivityResultLauncher storagePermission = doubtCommentsFragment.storagePermission;
                AppUtils.requestStoragePermission(storagePermission);
                return;
            case 7:
                DownloadedPdfsFragment downloadedPdfsFragment = (DownloadedPdfsFragment) target;
                View anchorView = (View) data;
                // Nothing happens while no items are selected; otherwise the search is cleared
                // with an empty query and the keyboard is hidden, using the anchor view's window
                // token that the input method service needs.
                if (!downloadedPdfsFragment.selectedItems.isEmpty()) {
                    downloadedPdfsFragment.search("");
                    ((InputMethodManager) downloadedPdfsFragment.context.getSystemService("input_method")).hideSoftInputFromWindow(anchorView.getWindowToken(), 0);
                    return;
                }
                return;
            // Reached by kind 8 and every other unlisted kind, so a wrong kind value lands here
            // and fails on the cast.
            default:
                TestSubjectiveFragment testSubjectiveFragment = (TestSubjectiveFragment) target;
                TestSubjectiveModel testSubjectiveModel = (TestSubjectiveModel) data;
                int requestCode = TestSubjectiveFragment.requestCode;
                Intent pdfIntent = new Intent(testSubjectiveFragment.activity, (Class<?>) PdfViewerActivity.class);
                pdfIntent.putExtra("url", testSubjectiveModel.getPdfUrl());
                pdfIntent.putExtra("title", testSubjectiveModel.getTitle());
                // Besides the URL and title, the viewer receives the model's save flag under
                // "save_flag".
                pdfIntent.putExtra("save_flag", testSubjectiveModel.getSaveFlag());
                testSubjectiveFragment.activity.startActivity(pdfIntent);
                return;
        }
    }
}
