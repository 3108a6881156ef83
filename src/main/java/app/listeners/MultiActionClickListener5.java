/*
 * Click handler shared by nine screen actions: onClick casts the stored target and payload to the
 * types the action expects and runs that branch. Branches finish a course upsell checkout, switch
 * a test screen to its second section, open or block a live-video PDF, and pick between paid,
 * pricing-plan and direct buy paths. Others open a purchase's certificate as an invoice, share or
 * report an offline-center course link, and forward course, tile, share and test-PDF clicks to
 * adapter listeners. Every action value above 8 falls to the test-PDF branch.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.TestSectionSwitcher;
import com.appx.core.model.AllShareModel;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.Tile;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.callback.PurchaseActionListener;
import app.ui.CourseItemAdapter;
import app.ui.CourseListAdapter;
import app.ui.HomeGridAdapter;
import app.ui.LiveVideoAdapter2;
import app.ui.OfflineCenterCourseAdapter;
import app.ui.PurchasedItemAdapter;
import app.ui.RecyclerAdapter;
import app.ui.SearchShareAdapter;
import app.ui.TestSectionAdapter;
import app.ui2.MyPurchasesFragment;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener; {@code action} selects the handler, {@code target} and
 * {@code payload} are the values it captured.
 */
public final class MultiActionClickListener5 implements View.OnClickListener {
    public final Object payload;
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SliderCourseActivity activity = (SliderCourseActivity) target;
                // The dialog is dismissed only if it is showing.
                if (activity.upsellDialog.isShowing()) {
                    activity.upsellDialog.dismiss();
                }
                // The upsell items are serialized with Gson into COURSE_UPSELL_ITEMS before
                // checkout continues. apply() updates the in-memory preferences at once, so
                // checkout can read the list even before the disk write ends.
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upsellItems)).apply();
                activity.continueCheckout(0, 0, null);
                break;
            case 1:
                TestSectionSwitcher tabSwitcher = (TestSectionSwitcher) target;
                ArrayList list = (ArrayList) payload;
                // selectedSection is set to 1 before the adapter is built, because the adapter
                // receives it as a constructor argument.
                tabSwitcher.activity.selectedSection = 1;
                // The first tab is shrunk to 14 and greyed while the second grows to 16 in black,
                // marking the second section as active.
                tabSwitcher.activity.firstSectionTab.setTextSize(14.0f);
                tabSwitcher.activity.firstSectionTab.setTextColor(Color.parseColor("#818080"));
                tabSwitcher.activity.secondSectionTab.setTextSize(16.0f);
                tabSwitcher.activity.secondSectionTab.setTextColor(Color.parseColor("#000000"));
                // Each click builds a fresh adapter over the payload list instead of updating the
                // old one.
                TestSectionAdapter sectionAdapter = new TestSectionAdapter(tabSwitcher.activity.sectionContext, tabSwitcher.activity.sectionTitle, tabSwitcher.activity.selectedSection, list, tabSwitcher.activity.sectionListener);
                tabSwitcher.activity.questionRecycler.setAdapter(sectionAdapter);
                sectionAdapter.notifyDataSetChanged();
                break;
            case 2:
                LiveVideoAdapter2 liveVideoAdapter = (LiveVideoAdapter2) target;
                LiveVideoModel video = (LiveVideoModel) payload;
                // An unlocked adapter always opens the PDF. When showLocked is set, an item for
                // which isFreeItem returns true gets a purchase toast instead, and any other item
                // opens.
                if (!liveVideoAdapter.showLocked) {
                    liveVideoAdapter.openPdf(video);
                } else if (liveVideoAdapter.isFreeItem(video)) {
                    Toast.makeText(liveVideoAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    liveVideoAdapter.openPdf(video);
                }
                break;
            case 3:
                CourseItemAdapter courseItemAdapter = (CourseItemAdapter) target;
                CourseModel courseItem = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(courseItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseItem, "$item");
                courseItemAdapter.listener.onCourseClicked(courseItem);
                break;
            case 4:
                CourseListAdapter courseListAdapter = (CourseListAdapter) target;
                CourseModel course = (CourseModel) payload;
                // Checked in order: isPaid "1" opens the paid course; otherwise a non-empty
                // pricing plan list shows the plans; otherwise the course is bought with "-1". For
                // example, isPaid "0" with no plans calls buyCourse(course, "-1").
                if ("1".equals(course.getIsPaid())) {
                    courseListAdapter.listener.openPaidCourse(course);
                } else if (!AppUtils.isEmptyList(course.getPricingPlans())) {
                    courseListAdapter.listener.showPricingPlans(course);
                } else {
                    courseListAdapter.listener.buyCourse(course, "-1");
                }
                break;
            case 5:
                PurchasedItemAdapter purchasedItemAdapter = (PurchasedItemAdapter) target;
                MyPurchaseModel purchase = (MyPurchaseModel) payload;
                PurchaseActionListener purchaseActionListener = purchasedItemAdapter.actionListener;
                String certificateUrl = purchase.getCertificateUrl();
                ((MyPurchasesFragment) purchaseActionListener).openInvoice(certificateUrl);
                break;
            case 6:
                HomeGridAdapter homeGridAdapter = (HomeGridAdapter) target;
                Tile tile = (Tile) payload;
                Intrinsics.checkNotNullParameter(homeGridAdapter, "this$0");
                Intrinsics.checkNotNullParameter(tile, "$item");
                homeGridAdapter.listener.onTileClick(tile);
                break;
            case 7:
                OfflineCenterCourseAdapter viewHolder = (OfflineCenterCourseAdapter) target;
                OfflineCenterCourseModel courseModel = (OfflineCenterCourseModel) payload;
                // With sharing enabled, a Course-type link is built from the id, name and
                // thumbnail; otherwise the listener gets the course name to report the link error.
                if (viewHolder.sharingEnabled) {
                    final DynamicLinkModel dynamicLinkModel = new DynamicLinkModel(courseModel.getId(), courseModel.getCourseName(), AppLinkType.Course, courseModel.getCourseThumbnail());
                    viewHolder.listener.openDynamicLink(dynamicLinkModel);
                } else {
                    viewHolder.listener.showLinkError(courseModel.getCourseName());
                }
                break;
            case 8:
                SearchShareAdapter searchShareAdapter = (SearchShareAdapter) target;
                AllShareModel allShareModel = (AllShareModel) payload;
                Intrinsics.checkNotNullParameter(searchShareAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allShareModel, "$indexes");
                searchShareAdapter.listener.onShareClick(allShareModel);
                break;
            default:
                RecyclerAdapter recyclerAdapter = (RecyclerAdapter) target;
                TestPdfModel testPdf = (TestPdfModel) payload;
                // Reached for every action not listed above, so the target must be a
                // RecyclerAdapter; the test PDF is opened with the flag set to true.
                recyclerAdapter.listener.openTestPdf(testPdf, true);
        }
    }
    
    /**
     * The first argument becomes target and the second becomes payload.
     */
    public MultiActionClickListener5(final Object o, final Object o2, final int action) {
        this.action = action;
        this.target = o;
        this.payload = o2;
    }
}
