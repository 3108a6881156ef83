/*
 * Sets up one PaymentViewModel and shows the instructor's courses fragment. Its many view, dialog
 * and payment fields are declared here, but only the view-model fields are assigned.
 */
package com.appx.core.activity;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class UpTeacherDetailsActivity extends FragmentScreenActivity {
    /**
     * onCreate assigns only the four PaymentViewModel fields; these view and dialog fields are not
     * set in this class.
     */
    public View applyCoupon;
    public Context context;
    public ImageView couponIcon;
    public EditText couponInput;
    public View couponLayout;
    public TextView couponMessage;
    public LinearLayout couponMessageLayout;
    public EditText couponText;
    public PaymentViewModel discountViewModel;
    public BottomSheetDialog paymentDialog;
    public Object paymentListener;
    public int paymentOption;
    public PaymentViewModel paymentViewModel;
    public Dialog requestDialog;
    public View submitCoupon;
    public PaymentViewModel transactionPriceHelper;
    public PaymentViewModel viewModel;
    public Dialog bottomDialog;
    public View detailsLayout;

    // Shows app.ui2.InstructorCoursesFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider keeps one instance per class for this activity, so all three get calls
        // return the same PaymentViewModel. transactionPriceHelper is that object as well, so all
        // four fields share one state.
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        discountViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        transactionPriceHelper = paymentViewModel;
        showWithExtras(new app.ui2.InstructorCoursesFragment(), savedInstanceState);
    }
}
