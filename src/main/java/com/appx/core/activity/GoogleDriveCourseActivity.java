package com.appx.core.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

public class GoogleDriveCourseActivity extends CouponSheetActivity {
    public GoogleDriveCourseActivity activity;
    public View applyCoupon;
    public Context context;
    public ImageView couponIcon;
    public EditText couponInput;
    public EditText couponText;
    public CourseViewModel courseViewModel;
    public PaymentViewModel discountViewModel;
    public View hiddenLayout;
    public int itemType;
    public Dialog paymentDialog;
    public PaymentViewModel paymentViewModel;
    public BottomSheetDialog paymentsDialog;
    public Dialog requestDialog;
    public View submitCoupon;
    public PaymentViewModel viewModel;
    public Dialog dialog;

    /** A course picked in the list (the list has just made it the selected one): its detail, where it is requested or bought. */
    public void onFreeCourseClick() {
        openDriveCourse(courseViewModel.getSelectedGDCourse(this).getId(), "0");
    }
    public void onPaidCourseClick(String arg0, String arg1) {
        openDriveCourse(arg0, arg1);
    }

    // Shows app.ui2.CourseCategoryFragment, the drive course categories, in the container R.id.layout,
    // where a picked category's courses replace it; it lists the categories stored by the fetch, so it
    // is shown once they are.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        discountViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.layout);
        setContentView(container);
        if (savedInstanceState != null) {
            return;
        }
        courseViewModel.fetchGDCategories(() -> {
            if (!getSupportFragmentManager().isDestroyed()) {
                getSupportFragmentManager().beginTransaction().replace(R.id.layout, new app.ui2.CourseCategoryFragment()).commitAllowingStateLoss();
            }
        });
    }

    /** Shows the detail of one drive course (id, and "1" when it is bought) in place of the list, which back shows again. */
    public void openDriveCourse(String courseId, String purchased) {
        Bundle args = new Bundle();
        args.putString("id", courseId);
        args.putString("isPurchased", purchased);
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), "app.ui2.GoogleDriveCourseDetailFragment");
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, fragment).addToBackStack(null).commit();
    }
}
