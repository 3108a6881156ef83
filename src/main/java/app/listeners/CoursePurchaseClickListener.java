/*
 * One click handler shared by several screens: the constructor stores a target, a payload and an
 * action number, and onClick casts target and payload to the types that action expects and
 * forwards the click to the right screen or listener. Two of the buy paths first log a
 * BUY_NOW_CLICKED_COURSE analytics event with the course id, type and title, but only when an
 * analytics logger can be built. The objects passed in must match the action's expected types, or
 * the casts fail when the click happens.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.qumfjx.qqfzms.R;
import com.appx.core.Appx;
import com.appx.core.activity.TestActivity;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TopLooser;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.analytics.AnalyticsLogger;
import app.callback.DynamicLinkView;
import app.callback.PurchaseActionListener;
import app.logging.AppLogger;
import app.ui.CourseCategoryAdapter2;
import app.ui.CourseInstallmentScreen;
import app.ui.CourseListAdapter3;
import app.ui.GoogleDriveCourseAdapter;
import app.ui.PurchasedItemAdapter;
import app.ui.StudyMaterialAdapter;
import app.ui.TopLooserAdapter;
import app.ui2.CourseCategoryFragment;
import app.ui2.MyPurchasesFragment;
import app.ui2.TeacherCourseFragment;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action values 0–6 each have their own branch, and every other value falls to the default branch,
 * which needs a TopLooserAdapter and a TopLooser.
 */
public final class CoursePurchaseClickListener implements View.OnClickListener {
    /**
     * Second constructor argument; usually the item the click is about, though action 5 passes the
     * adapter here.
     */
    public final Object payload;
    public final int action;
    /**
     * First constructor argument; usually the object that handles the click, though action 5
     * passes the course here.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Created only when the Facebook SDK is configured
        AnalyticsLogger analyticsLogger = null;
        switch (action) {
            case 0:
                TestActivity activity = (TestActivity) target;
                BottomSheetDialog materialDialog = (BottomSheetDialog) payload;
                Objects.requireNonNull(activity);
                // The dialog is dismissed before continueAfterDialog runs, so whatever the
                // activity does next is not covered by the sheet.
                materialDialog.dismiss();
                activity.continueAfterDialog();
                break;
            case 1:
                CourseCategoryAdapter2 courseCategoryAdapter2 = (CourseCategoryAdapter2) target;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) payload;
                CourseCategoryAdapter2.CategoryListener categoryListener = courseCategoryAdapter2.listener;
                String examCategory = courseCategoryItem.getExamCategory();
                // The adapter's listener must be a CourseCategoryFragment, or this cast throws.
                Fragment courseCategoryFragment = (CourseCategoryFragment) categoryListener;
                Objects.requireNonNull(courseCategoryFragment);
                TeacherCourseFragment teacherCourseFragment = new TeacherCourseFragment(examCategory);
                androidx.fragment.app.FragmentManager fragmentManager = courseCategoryFragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The transaction is added to the back stack under the same name as the fragment
                // tag, so Back returns to the category list.
                transaction.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
                transaction.replace(R.id.layout, teacherCourseFragment, "GOOGLE_DRIVE_COURSE_CATEGORY");
                // commitAllowingStateLoss lets the commit go through even after the activity's
                // state has been saved, at the risk of the change being lost on restore.
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                CourseInstallmentScreen courseInstallmentScreen = (CourseInstallmentScreen) target;
                CourseModel courseModel = (CourseModel) payload;
                // onCourseSelected runs on every click, before the paid check decides which path
                // follows.
                courseInstallmentScreen.itemListener.onCourseSelected(courseModel);
                // Three outcomes: a getIsPaid other than "1" starts the purchase; "1" with the id
                // in purchasedCourseIds opens the course; "1" otherwise shows purchase options.
                // For example, isPaid "1" with id "42" in the set calls openCourse(course, 0, 0,
                // null).
                if (!"1".equals(courseModel.getIsPaid())) {
                    // The logger is built only when all three resource strings are non-empty;
                    // otherwise the event is skipped but the purchase still starts.
                    if (!AppUtils.isEmptyText(AppUtils.getResString(R.string.facebook_app_id)) && !AppUtils.isEmptyText(AppUtils.getResString(R.string.fb_login_protocol_scheme)) && !AppUtils.isEmptyText(AppUtils.getResString(R.string.facebook_client_token))) {
                        analyticsLogger = new AnalyticsLogger(Appx.instance);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", courseModel.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", courseModel.getCourseName());
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    courseInstallmentScreen.startPurchase(courseModel);
                } else if (courseInstallmentScreen.purchasedCourseIds.contains(courseModel.getId())) {
                    courseInstallmentScreen.courseActivity.openCourse(courseModel, 0, 0, null);
                } else {
                    courseInstallmentScreen.courseActivity.showPurchaseOptions(courseModel);
                }
                break;
            case 3:
                GoogleDriveCourseAdapter googleDriveCourseAdapter = (GoogleDriveCourseAdapter) target;
                GoogleDriveCourseModel googleDriveCourseModel = (GoogleDriveCourseModel) payload;
                Objects.requireNonNull(googleDriveCourseAdapter);
                AppLogger.log(googleDriveCourseModel.toString());
                // The selection is stored before either listener opens details, so the details
                // screen can read the chosen course.
                googleDriveCourseAdapter.selectionListener.setSelectedCourse(googleDriveCourseModel);
                // fromCategory decides whether the course-list listener or the category listener
                // opens the details.
                if (!googleDriveCourseAdapter.fromCategory) {
                    googleDriveCourseAdapter.courseListListener.openCourseDetails();
                } else {
                    googleDriveCourseAdapter.categoryListener.openCourseDetails();
                }
                break;
            case 4:
                PurchasedItemAdapter purchasedItemAdapter = (PurchasedItemAdapter) target;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) payload;
                PurchaseActionListener purchaseActionListener = purchasedItemAdapter.actionListener;
                String certificateUrl = myPurchaseModel.getCertificateUrl();
                ((MyPurchasesFragment) purchaseActionListener).openInvoice(certificateUrl);
                break;
            case 5:
                // Here the roles are swapped: target holds the course and payload holds the
                // adapter, so callers must pass them in that order.
                CourseModel courseModel2 = (CourseModel) target;
                CourseListAdapter3 courseListAdapter3 = (CourseListAdapter3) payload;
                // Throws if either captured value is null, before any logging happens.
                Intrinsics.checkNotNullParameter(courseModel2, "$course");
                Intrinsics.checkNotNullParameter(courseListAdapter3, "this$0");
                if (!AppUtils.isEmptyText(AppUtils.getResString(R.string.facebook_app_id)) && !AppUtils.isEmptyText(AppUtils.getResString(R.string.fb_login_protocol_scheme)) && !AppUtils.isEmptyText(AppUtils.getResString(R.string.facebook_client_token))) {
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("id", courseModel2.getId());
                bundle2.putString("type", "Course");
                bundle2.putString("title", courseModel2.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle2);
                }
                // The buy callback runs whether or not the event was logged.
                courseListAdapter3.listener.onCourseBuyClicked(courseModel2);
                break;
            case 6:
                StudyMaterialAdapter.FreeStudyViewHolder freeStudyViewHolder = (StudyMaterialAdapter.FreeStudyViewHolder) target;
                StudyModel studyModel = (StudyModel) payload;
                // Both the sharing flag and a listener are needed; otherwise the click does
                // nothing.
                if (freeStudyViewHolder.outer.ebooksSharingEnabled && freeStudyViewHolder.outer.listener != null) {
                    DynamicLinkView dynamicLinkView = freeStudyViewHolder.outer.listener;
                    // A missing image becomes an empty string, so the link model is never given a
                    // null image.
                    DynamicLinkModel model = new DynamicLinkModel(studyModel.getId(), studyModel.getTitle(), AppLinkType.Pdf, studyModel.getImage() != null ? studyModel.getImage() : "");
                    dynamicLinkView.openDynamicLink(model);
                }
                break;
            default:
                TopLooserAdapter topLooserAdapter = (TopLooserAdapter) target;
                TopLooser topLooser = (TopLooser) payload;
                // Throws if the adapter or the item is null, before the listener is called.
                Intrinsics.checkNotNullParameter(topLooserAdapter, "this$0");
                Intrinsics.checkNotNullParameter(topLooser, "$indexes");
                topLooserAdapter.listener.onLooserClick(topLooser);
        }
    }
    
    /**
     * The first argument becomes target and the second becomes payload, for every action.
     */
    public CoursePurchaseClickListener(final Object o, final Object o2, final int action) {
        this.action = action;
        this.target = o;
        this.payload = o2;
    }
}
