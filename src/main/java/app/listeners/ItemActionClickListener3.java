/*
 * Dispatches a click to one of ten handlers, selected by the actionType given at construction, and
 * casts the stored target and item to that branch's types. The branches cover these actions:
 * continuing an upsell purchase; preparing an OMR test model before opening the test screen;
 * opening a PDF; showing a feed entry; routing a course to open, plans or purchase; opening an
 * invoice; forwarding a home tile; offering paid PDF notes for purchase; redirecting a study item
 * to its view or buy button; and playing a doubt video. Any actionType above 8 falls to the
 * doubt-video branch.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.binding.DialogBinding;
import app.binding.DoubtViewHolder;
import app.callback.FeedView;
import app.ui.CourseListAdapter;
import app.ui.FeedAdapter;
import app.ui.HomeGridAdapter;
import app.ui.LiveVideoAdapter2;
import app.ui.PdfNotesAdapter;
import app.ui.PurchasedItemAdapter;
import app.ui.StudyMaterialAdapter;
import app.ui2.MyPurchasesFragment;
import app.util.AppUtils;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.TestOmrInstructionsActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.Tile;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.google.gson.Gson;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionClickListener3 implements View.OnClickListener {

    public final Object target;
    public final Object item;
    public final int actionType;

    public ItemActionClickListener3(Object target, Object item, int actionType) {
        this.target = target;
        this.item = item;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        // Used only by the PDF-notes branch as a flag. It is 1 when the installment amount is
        // shown in place of the price.
        int i = 0;
        switch (this.actionType) {
            case 0:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.target;
                CourseModel courseModel = (CourseModel) this.item;
                // upSellDialog is dereferenced without a null check, so the activity must create
                // it before this click.
                if (exampurStyleCourseActivity.upSellDialog.isShowing()) {
                    exampurStyleCourseActivity.upSellDialog.dismiss();
                }
                // The upsell list is saved as JSON before purchaseCourse runs, and the clicked
                // course is the one that gets purchased.
                exampurStyleCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(exampurStyleCourseActivity.upSellItems)).apply();
                exampurStyleCourseActivity.purchaseCourse(courseModel, 0, 0, null);
                return;
            case 1:
                TestOmrInstructionsActivity testOmrInstructionsActivity = (TestOmrInstructionsActivity) this.target;
                Intrinsics.checkNotNullParameter(testOmrInstructionsActivity, "this$0");
                DialogBinding dialogBinding = (DialogBinding) this.item;
                Intrinsics.checkNotNullParameter(dialogBinding, "$this_apply");
                TestOmrViewModel testOmrViewModel = testOmrInstructionsActivity.testOmrViewModel;
                if (testOmrViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                } else if (testOmrViewModel.getTestStatus() == TestOmrTestStatus.RESUME) {
                    TestOmrViewModel testOmrViewModel2 = testOmrInstructionsActivity.testOmrViewModel;
                    if (testOmrViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                    TestPdfModel selectedTestPdfModel = testOmrViewModel2.getSelectedTestPdfModel();
                    // checkNotNull throws if no test PDF is selected, so one must be chosen before
                    // this button is used.
                    Intrinsics.checkNotNull(selectedTestPdfModel);
                    TestOmrModel testOmrFromList = testOmrViewModel2.getTestOmrFromList(selectedTestPdfModel);
                    Unit unit;
                    if (testOmrFromList != null) {
                        TestOmrViewModel testOmrViewModel3 = testOmrInstructionsActivity.testOmrViewModel;
                        if (testOmrViewModel3 != null) {
                            testOmrViewModel3.setTestOMRModel(testOmrFromList);
                            unit = Unit.INSTANCE;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                            throw null;
                        }
                    } else {
                        unit = null;
                    }
                    // unit is null only when getTestOmrFromList returned nothing, which makes this
                    // the fallback to a new TestOmrModel.
                    if (unit == null) {
                        TestOmrViewModel testOmrViewModel4 = testOmrInstructionsActivity.testOmrViewModel;
                        if (testOmrViewModel4 != null) {
                            TestPdfModel selectedTestPdfModel2 = testOmrViewModel4.getSelectedTestPdfModel();
                            Intrinsics.checkNotNull(selectedTestPdfModel2);
                            testOmrViewModel4.setTestOMRModel(new TestOmrModel(selectedTestPdfModel2));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                            throw null;
                        }
                    }
                } else {
                    // Any status other than RESUME starts from a new TestOmrModel built from the
                    // selected PDF.
                    TestOmrViewModel testOmrViewModel5 = testOmrInstructionsActivity.testOmrViewModel;
                    if (testOmrViewModel5 != null) {
                        TestPdfModel selectedTestPdfModel3 = testOmrViewModel5.getSelectedTestPdfModel();
                        Intrinsics.checkNotNull(selectedTestPdfModel3);
                        testOmrViewModel5.setTestOMRModel(new TestOmrModel(selectedTestPdfModel3));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                }
                // The model is set on the view model before TestOmrMainActivity starts. finish
                // removes the instructions screen, so Back does not return to it.
                testOmrInstructionsActivity.startActivity(new Intent(testOmrInstructionsActivity, TestOmrMainActivity.class));
                testOmrInstructionsActivity.finish();
                return;
            case 2:
                LiveVideoAdapter2 liveVideoAdapter2 = (LiveVideoAdapter2) this.target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.item;
                // When showLocked is false the PDF opens without further checks. When it is true,
                // isFreeItem decides between the toast and opening.
                if (!liveVideoAdapter2.showLocked) {
                    liveVideoAdapter2.openSecondPdf(liveVideoModel);
                } else if (liveVideoAdapter2.isFreeItem(liveVideoModel)) {
                    Toast.makeText(liveVideoAdapter2.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    liveVideoAdapter2.openSecondPdf(liveVideoModel);
                }
                return;
            case 3:
                FeedView feedView = (FeedView) this.target;
                FeedDataModel feedDataModel = (FeedDataModel) this.item;
                feedView.showFeed(feedDataModel);
                return;
            case 4:
                CourseListAdapter courseListAdapter = (CourseListAdapter) this.target;
                CourseModel courseModel2 = (CourseModel) this.item;
                Objects.requireNonNull(courseListAdapter);
                // An isPaid of "1" opens the course directly. Otherwise a course with any pricing
                // plans shows the plan picker with "-1" as the second argument, and the rest go
                // straight to purchase. Calling equals on the literal means a null isPaid takes
                // the unpaid path instead of throwing.
                if ("1".equals(courseModel2.getIsPaid())) {
                    courseListAdapter.courseListener.openPurchasedCourse(courseModel2);
                    return;
                } else if (AppUtils.hasItems(courseModel2.getPricingPlans())) {
                    courseListAdapter.courseListener.showPricingPlans(courseModel2, "-1");
                    return;
                } else {
                    courseListAdapter.courseListener.purchaseCourse(courseModel2);
                    return;
                }
            case 5:
                PurchasedItemAdapter purchasedItemAdapter = (PurchasedItemAdapter) this.target;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) this.item;
                ((MyPurchasesFragment) purchasedItemAdapter.actionListener).openInvoice(myPurchaseModel.getInvoiceURL());
                return;
            case 6:
                HomeGridAdapter homeGridAdapter = (HomeGridAdapter) this.target;
                Tile tile = (Tile) this.item;
                Intrinsics.checkNotNullParameter(homeGridAdapter, "this$0");
                Intrinsics.checkNotNullParameter(tile, "$item");
                // Passes the tile unchanged to the adapter's listener.
                homeGridAdapter.listener.onTileClick(tile);
                return;
            case 7:
                PdfNotesAdapter pdfNotesAdapter = (PdfNotesAdapter) this.target;
                PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel = (PDFNotesDynamicListDataModel) this.item;
                Objects.requireNonNull(pdfNotesAdapter);
                // parseInt throws NumberFormatException on a null or non-numeric free status. A
                // status of 1 means the click does nothing.
                if (Integer.parseInt(pDFNotesDynamicListDataModel.getFreeStatus()) != 1) {
                    // An installment amount that is set and not "-1" or "0" is shown instead of the price
                    if (!AppUtils.isBlank(pDFNotesDynamicListDataModel.getInstallmentAmount()) && !Intrinsics.areEqual(pDFNotesDynamicListDataModel.getInstallmentAmount(), "-1") && !Intrinsics.areEqual(pDFNotesDynamicListDataModel.getInstallmentAmount(), "0")) {
                        i = 1;
                    }
                    // The dialog opens on whichever of the two activity types hosts the adapter,
                    // and only the category activity also receives the image. Any other context
                    // does nothing. For example, installment "250" shows "EMI - 250", while
                    // installment "0" falls back to getPrice().
                    if (pdfNotesAdapter.context instanceof PDFDynamicCategoryActivity) {
                        ((PDFDynamicCategoryActivity) pdfNotesAdapter.context).openPurchaseDialog(pDFNotesDynamicListDataModel.getId(), pDFNotesDynamicListDataModel.getTitle(), i != 0 ? new StringBuilder("EMI - ").append(pDFNotesDynamicListDataModel.getInstallmentAmount()).toString() : pDFNotesDynamicListDataModel.getPrice(), pDFNotesDynamicListDataModel.getImage());
                    } else if (pdfNotesAdapter.context instanceof PDFNotesDynamicActivity) {
                        ((PDFNotesDynamicActivity) pdfNotesAdapter.context).openPurchaseDialog(pDFNotesDynamicListDataModel.getId(), pDFNotesDynamicListDataModel.getTitle(), i != 0 ? new StringBuilder("EMI - ").append(pDFNotesDynamicListDataModel.getInstallmentAmount()).toString() : pDFNotesDynamicListDataModel.getPrice());
                    }
                }
                return;
            case 8:
                StudyMaterialAdapter.PaidStudyViewHolder paidStudyViewHolder = (StudyMaterialAdapter.PaidStudyViewHolder) this.target;
                StudyModel studyModel = (StudyModel) this.item;
                Objects.requireNonNull(paidStudyViewHolder);
                // A free item, or else a purchased one, fires the view button's click handler, and
                // anything else fires the buy button's. No logic is repeated here.
                if ("1".equals(studyModel.getFreeStatus())) {
                    paidStudyViewHolder.binding.viewButton.callOnClick();
                    return;
                } else if ("1".equals(studyModel.getPurchasedStatus())) {
                    paidStudyViewHolder.binding.viewButton.callOnClick();
                    return;
                } else {
                    paidStudyViewHolder.binding.buyButton.callOnClick();
                    return;
                }
            default:
                DoubtViewHolder doubtViewHolder = (DoubtViewHolder) this.target;
                VideoDoubtUserDataModel videoDoubtUserDataModel = (VideoDoubtUserDataModel) this.item;
                // Only the holder is null-checked; the doubt item is passed on as is.
                Intrinsics.checkNotNullParameter(doubtViewHolder, "$this_apply");
                Intent intent = new Intent(doubtViewHolder.root.getContext(), VideoDoubtPlayerActivity.class);
                // The doubt model travels as the userDoubt extra, so VideoDoubtPlayerActivity must
                // read it under that key.
                intent.putExtra("userDoubt", videoDoubtUserDataModel);
                doubtViewHolder.root.getContext().startActivity(intent);
                return;
        }
    }
}
