/*
 * Inflates activity_otp_authentication without a parent. It looks up the back button, the phone
 * text, an OtpTextView for entering the code, the submit and two resend controls, and a progress
 * bar on the root LinearLayout. Every lookup runs once in the private constructor through
 * findViewById, so a missing id leaves that field null instead of failing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qumfjx.qqfzms.R;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Views of activity_otp_authentication.xml (OTPAuthenticationActivity), looked up by id.
 */
public final class ActivityOtpAuthenticationBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView phoneText;
    public final OtpTextView otpView;
    public final Button submitButton;
    public final TextView resendTextButton;
    public final TextView resendCallButton;
    public final ProgressBar progressBar;

    private ActivityOtpAuthenticationBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.backButton = rootView.findViewById(R.id.back_button);
        this.phoneText = rootView.findViewById(R.id.phone_text);
        this.otpView = rootView.findViewById(R.id.otp_view);
        this.submitButton = rootView.findViewById(R.id.submit_button);
        this.resendTextButton = rootView.findViewById(R.id.resend_text_button);
        this.resendCallButton = rootView.findViewById(R.id.resend_call_button);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Casts the inflated root to LinearLayout. If the layout's top element is another type, this
     * throws ClassCastException.
     */
    public static ActivityOtpAuthenticationBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_otp_authentication, null, false);
        return new ActivityOtpAuthenticationBinding((LinearLayout) root);
    }
}
