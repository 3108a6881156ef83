/*
 * Shows a coupon entry screen for the course selected in CourseViewModel and reports what the
 * server says about the code. onCreateView binds the input, the result text and the apply button.
 * onViewCreated, which Android runs after it, fills the model fields and decides whether coupons
 * apply to the course. Each of the three DiscountListView callbacks ends the base loading state
 * and then sets, replaces or keeps the text in the result view.
 */
package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.callback.BaseView;
import app.callback.DiscountListView;
import app.listeners.ClickDispatcher;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

/**
 * Checks a coupon code against the selected course: the code goes to the payment view model
 * (ClickDispatcher kind 16), and the discount, or the refusal, comes back here.
 */
public class CouponFragment extends BaseFragment implements DiscountListView {

    public PaymentViewModel viewModel;
    /** Receives the discount check's result: this screen. */
    public DiscountListView discountListener;
    public BaseView requestListener;
    /** False when the selected course takes no coupons. */
    public boolean discountEnabled = true;
    public CourseModel selectedCourse;
    public CourseModel selectedItem;
    public CourseModel courseModel;
    public CourseModel course;
    public String selectedPlanId = "";
    public EditText couponInput;
    public EditText phoneInput;
    public TextView resultView;
    public View contentView;
    public Dialog couponDialog;
    public Dialog requestDialog;
    public BottomSheetDialog bottomSheetDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the container only supplies layout parameters, and the
        // fragment adds the view itself.
        View view = inflater.inflate(R.layout.fragment_coupon, container, false);
        contentView = view.findViewById(R.id.coupon_content);
        couponInput = view.findViewById(R.id.coupon_code_input);
        resultView = view.findViewById(R.id.coupon_result);
        view.findViewById(R.id.coupon_apply).setOnClickListener(new ClickDispatcher(this, 16));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the instance lives as long as this fragment and survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        discountListener = this;
        requestListener = this;
        selectedCourse = new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourseModel();
        selectedItem = selectedCourse;
        courseModel = selectedCourse;
        course = selectedCourse;
        // A missing course turns coupons off; otherwise only a flag of exactly "1" does, so "0" or
        // a null flag leaves them on.
        discountEnabled = selectedCourse != null && !"1".equals(selectedCourse.getDisableDiscountCode());
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        // Loading is hidden first so the spinner goes away whichever text follows.
        hideBaseLoading();
        // null: the server knows no such coupon
        resultView.setText(discountModel == null ? getString(R.string.invalid_coupon) : discountModel.getCouponMessage());
    }

    @Override
    public void showCoursesError() {
        hideBaseLoading();
        resultView.setText(R.string.coupon_alert);
    }

    @Override
    public void showCoursesEmpty() {
        // An empty result only ends the loading; the result view keeps whatever it showed before.
        hideBaseLoading();
    }
}
