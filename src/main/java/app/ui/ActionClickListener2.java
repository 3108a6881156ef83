/*
 * Routes a click from a row of one of several RecyclerView adapters to that adapter's action,
 * picking the branch by actionType. Each row binds one instance holding the adapter, the row's
 * model and a type code. onClick casts target and payload to the types that code implies, then
 * calls into the adapter's listener, presenter or activity. The cases cover live-class PDFs,
 * coupons, invoices, home tiles, offline-centre courses and test PDFs, and any other code is
 * treated as a teacher paid course. A code paired with the wrong adapter or model fails with a
 * ClassCastException at click time.
 */
package app.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.TeacherPaidCourseModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.Tile;
import com.qumfjx.qqfzms.R;

import app.ui2.MyPurchasesFragment;
import app.logging.AppLogger;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 live video, 1 coupon, 2 purchase, 3 home tile, 4 offline
     * centre, 5 test PDF; any other value is taken as a teacher paid course.
     */
    public final int actionType;
    /**
     * Adapter of the clicked row; it must be the class that the chosen branch casts to.
     */
    public final RecyclerView.Adapter target;
    /**
     * Model of the clicked row, cast per branch in the same way as target.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                LiveVideoAdapter2 liveVideoAdapter = (LiveVideoAdapter2) target;
                LiveVideoModel liveClass = (LiveVideoModel) payload;
                // When the adapter is not showing locked items, the PDF opens with no further
                // check.
                if (!liveVideoAdapter.showLocked) {
                    liveVideoAdapter.openSecondPdf(liveClass);
                    return;
                }
                // With locking on, an item for which isFreeItem returns true gets the purchase
                // toast and does not open; every other item opens.
                if (liveVideoAdapter.isFreeItem(liveClass)) {
                    Toast.makeText(liveVideoAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    liveVideoAdapter.openSecondPdf(liveClass);
                    return;
                }
            case 1:
                CouponAdapter couponAdapter = (CouponAdapter) target;
                FeaturedDiscountDataModel coupon = (FeaturedDiscountDataModel) payload;

                Intrinsics.checkNotNullParameter(couponAdapter, "this$0");
                Intrinsics.checkNotNullParameter(coupon, "$item");
                couponAdapter.listener.showFeaturedDiscount(coupon);
                return;
            case 2:
                PurchasedItemAdapter purchase2 = (PurchasedItemAdapter) target;
                MyPurchaseModel purchase = (MyPurchaseModel) payload;
                ((MyPurchasesFragment) purchase2.actionListener).openInvoice(purchase.getInvoiceURL());
                return;
            case 3:
                HomeGridAdapter homeGridAdapter = (HomeGridAdapter) target;
                Tile tile = (Tile) payload;
                Intrinsics.checkNotNullParameter(homeGridAdapter, "this$0");
                Intrinsics.checkNotNullParameter(tile, "$item");

                homeGridAdapter.listener.onTileClick(tile);
                return;
            case 4:
                OfflineCenterAdapter offlineCenterAdapter = (OfflineCenterAdapter) target;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) payload;
                // The selected course is stored on the presenter before either navigation path
                // below runs.
                Objects.requireNonNull(offlineCenterAdapter);
                AppLogger.Logger2.log(offlineCenterCourseModel.toString());
                offlineCenterAdapter.presenter.setSelectedCourse(offlineCenterCourseModel);
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = offlineCenterAdapter.activity;
                offlineCenterCoursesActivity.hideProgress();
                // launchExplore picks a separate CourseExploreActivity. Otherwise
                // courseDetailFragment is added into offlineCenterFragmentLayout under the tag
                // COURSE_DETAIL and put on the back stack, so Back removes it.
                if (offlineCenterCoursesActivity.launchExplore) {
                    Intent intent = new Intent(offlineCenterCoursesActivity.context, CourseExploreActivity.class);
                    offlineCenterCoursesActivity.context.startActivity(intent);
                } else {
                    offlineCenterCoursesActivity.transaction = offlineCenterCoursesActivity.fragmentManager.beginTransaction();
                    offlineCenterCoursesActivity.transaction.add(R.id.offlineCenterFragmentLayout, offlineCenterCoursesActivity.courseDetailFragment, "COURSE_DETAIL");
                    offlineCenterCoursesActivity.transaction.addToBackStack("COURSE_DETAIL");
                    offlineCenterCoursesActivity.transaction.commit();
                }
                return;
            case 5:
                RecyclerAdapter recyclerAdapter = (RecyclerAdapter) target;
                TestPdfModel testPdfModel = (TestPdfModel) payload;
                // Reads the system auto_time setting. Only the value "0" (automatic time off)
                // blocks opening; a null read falls through to the access checks like any other
                // value.
                String str = Settings.System.getString(recyclerAdapter.activity.getContentResolver(), "auto_time");
                if (str == null || !str.equals("0")) {
                    // Access is allowed when the model's free flag is anything but "0", or when
                    // the adapter has a courseId other than "0". For example, free flag "0" with a
                    // null courseId shows the purchase toast.
                    if (!"0".equals(testPdfModel.getFreeFlag()) || (recyclerAdapter.courseId != null && !"0".equals(recyclerAdapter.courseId))) {
                        // Items whose type is empty or is not "omr" (in any case) open as plain
                        // PDFs, with the title, save flag and URL as extras.
                        if (AppUtils.isEmpty(testPdfModel.getType()) || !testPdfModel.getType().equalsIgnoreCase("omr")) {
                            Intent intent2 = new Intent(recyclerAdapter.activity, PdfViewerActivity.class);
                            intent2.putExtra("title", testPdfModel.getTitle());
                            intent2.putExtra("save_flag", testPdfModel.getSaveFlag());
                            intent2.putExtra("url", testPdfModel.getPdfUrl());
                            recyclerAdapter.activity.startActivity(intent2);
                            return;
                        }
                        // For OMR tests, a completed attempt opens the result, an unfinished
                        // attempt resumes, and no attempt starts a fresh test. The presenter's
                        // status is set before the result and resume calls.
                        if (recyclerAdapter.presenter.hasTestAttempt(testPdfModel) && recyclerAdapter.presenter.getTestStatus(testPdfModel).getCompleted()) {
                            recyclerAdapter.presenter.setTestStatus(TestOmrTestStatus.ENDED);
                            recyclerAdapter.presenter.openOmrResult(testPdfModel);
                            return;
                        } else if (recyclerAdapter.presenter.hasTestAttempt(testPdfModel)) {
                            recyclerAdapter.presenter.setTestStatus(TestOmrTestStatus.RESUME);
                            recyclerAdapter.presenter.resumeOmrTest(testPdfModel);
                            return;
                        } else {
                            recyclerAdapter.presenter.openTest(testPdfModel, false);
                            return;
                        }
                    }
                    Toast.makeText(recyclerAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only when auto_time is "0". It asks the user to switch to automatic date
                // and opens the system date settings screen.
                Toast.makeText(recyclerAdapter.activity, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                recyclerAdapter.activity.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                return;
            default:
                TeacherPaidCourseAdapter teacherPaidCourseAdapter = (TeacherPaidCourseAdapter) target;
                TeacherPaidCourseModel teacherPaidCourseModel = (TeacherPaidCourseModel) payload;
                Objects.requireNonNull(teacherPaidCourseAdapter);
                // String.valueOf lets the check match whether getIsPaid yields a number or a
                // string. Only "1" opens the test series; any other value asks for a purchase.
                if ("1".equals(String.valueOf(teacherPaidCourseModel.getIsPaid()))) {
                    teacherPaidCourseAdapter.activity.openTestSeries(teacherPaidCourseModel.getId(), teacherPaidCourseModel.getTestSeriesId(), String.valueOf(teacherPaidCourseModel.getIsPaid()));
                    return;
                }
                // On the purchase path the listener is told first, then the activity shows its
                // purchase dialog.
                teacherPaidCourseAdapter.listener.onPurchaseRequested(teacherPaidCourseModel);
                teacherPaidCourseAdapter.activity.showPurchaseDialog();
                return;
        }
    }

    /**
     * Argument order differs from field order: target, then payload, then the type code.
     */
    public ActionClickListener2(RecyclerView.Adapter target, Object payload, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }
}
