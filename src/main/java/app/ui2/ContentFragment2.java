package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;

import app.callback.BaseView;

/**
 * A course's contents before it is bought: its buy button opens the payment sheet (with a coupon
 * field), its demo button asks for a phone number and requests a demo of the course.
 */
public class ContentFragment2 extends BaseFragment {

    /** The course shown, which the payment and the demo request are for. */
    public CourseModel paymentModel;
    public BaseView paymentCallback = this;
    public PaymentViewModel paymentViewModel;
    public CourseViewModel courseViewModel;
    public FragmentActivity mainActivity;
    /** A view that a listener reveals (the contents once unlocked). */
    public View b1;

    public Dialog paymentDialog;
    public TextView applyCoupon;
    public LinearLayout couponLayout;
    public EditText couponText;
    public LinearLayout submitCoupon;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;

    public Dialog requestDemoDialog;
    public EditText numberInput;
    public Button submitButton;
    public Button cancelButton;

    public Dialog phoneDialog;
    public EditText phoneInput;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mainActivity = requireActivity();
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    }
}
