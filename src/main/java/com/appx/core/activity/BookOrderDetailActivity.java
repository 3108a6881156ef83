/*
 * Works out which pricing plan applies and shows a summary label above BookOrderFragment. The plan
 * comes from the course's plan list and a plan id saved in shared preferences. The label and its
 * fragment container are built in code, not from a layout. The price helpers read the chosen plan
 * when there is one and fall back to the course's own values otherwise.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.CourseModel;
import app.payment.PlayBillingHelper;
import app.binding.FrameLabelBinding;
import app.binding.PaymentsBinding;
import app.ui2.BookOrderFragment;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.model.StoreOrderModel;
import com.qumfjx.qqfzms.R;
import java.util.List;

/**
 * The order of a course that comes with a book ("courseModel"; "frompaid" "1" for a course, else a
 * folder course; "fromCart" for the cart's books): the course, its chosen plan and the book above
 * the delivery address (BookOrderFragment), whose order goes on to the payment sheet
 * (ActionClickListener7 kind 12), where the store's answer, shown here, leaves it unpaid.
 */
public class BookOrderDetailActivity extends DashboardActivity {
    public String courseType;
    public List<CoursePricingPlansModel> pricingPlanList;
    public String selectedPlanId;
    public CoursePricingPlansModel selectedPricingPlan;
    public CustomPaymentViewModel customPaymentViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;
    public FrameLabelBinding binding;

    // The chosen plan's price where a plan is chosen, else the course's.
    public String coursePrice(CourseModel course, StoreOrderModel order) {
        return selectedPricingPlan != null ? selectedPricingPlan.getPrice() : course.getPrice();
    }

    /**
     * Same choice as coursePrice: the plan's price without GST, else the course's.
     */
    public String coursePriceWithoutGst(CourseModel course, StoreOrderModel order) {
        return selectedPricingPlan != null ? selectedPricingPlan.getPrice_without_gst() : course.getPriceWithoutGst();
    }

    /**
     * Same choice for the MRP: the plan's, else the course's.
     */
    public String courseMrp(CourseModel course, StoreOrderModel order) {
        return selectedPricingPlan != null ? selectedPricingPlan.getMrp() : course.getMrp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        // A start without extras gets an empty Bundle, so the lookups below return null instead of
        // failing.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        CourseModel course = (CourseModel) extras.getSerializable("courseModel");
        courseType = extras.getString("frompaid");
        // The plan that the course's screen saved, when it is one of this course's plans.
        String planId = sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
        // Reset to "" so that a saved id matching none of the course's plans leaves no plan chosen
        // and the course's prices in use.
        selectedPlanId = "";
        if (course != null && course.getPricingPlans() != null) {
            pricingPlanList = course.getPricingPlans();
            // The loop does not stop at a match, so if two plans share the saved id the last one
            // wins; with saved id "7" and plans 3 and 7, plan 7 is chosen.
            for (CoursePricingPlansModel plan : pricingPlanList) {
                if (plan.getId() != null && plan.getId().equals(planId)) {
                    selectedPlanId = planId;
                    selectedPricingPlan = plan;
                }
            }
        }
        LinearLayout layout = column();
        TextView label = new TextView(this);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        layout.addView(label);
        // Height 0 with weight 1 lets the container fill whatever the label leaves.
        layout.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        // On recreation the fragment manager has already restored the fragment into the container,
        // so it is looked up instead of made again.
        BookOrderFragment fragment = savedInstanceState == null ? new BookOrderFragment()
                : (BookOrderFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        binding = new FrameLabelBinding(layout, container, fragment, label);
        if (course != null) {
            // Builds, for example, "Physics\n₹ 499 (6 months)\nGuide: ₹ 200" from the name, the
            // chosen price, the plan's validity and the book; with no course the label stays
            // empty.
            StringBuilder order = new StringBuilder(course.getCourseName()).append("\n")
                    .append("\u20B9 ").append(coursePrice(course, null));
            if (selectedPricingPlan != null) {
                order.append(" (").append(selectedPricingPlan.getValidity()).append(" ").append(selectedPricingPlan.getValidity_type()).append(")");
            }
            if (course.getBookModel() != null) {
                order.append("\n").append(course.getBookModel().getTitle()).append(": \u20B9 ").append(course.getBookModel().getPrice());
            }
            label.setText(order);
        }
        if (savedInstanceState == null) {
            // The arguments copy the extras and add "activity" so the fragment can tell which
            // screen hosts it. They are set only on the first creation, since a restored fragment
            // keeps its own.
            Bundle arguments = new Bundle(extras);
            arguments.putString("activity", "BookOrderDetailActivity");
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
