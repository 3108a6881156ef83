package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import app.binding.OtpDialogBinding;
import com.appx.core.receiver.AutoReadOTPReceiver;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.viewmodel.AuthenticationViewModel;

public class OTPAuthenticationActivity extends AppCompatActivity {
    public AuthenticationViewModel authViewModel;
    public OtpDialogBinding binding;
    public static int j0;
    public Object phoneNumber;
    public Object sourceActivity;

    public void handleSignInResponse(OTPSignInResponse arg0) { }
    public void showProgress() { }

    // Puts the code that AutoReadOTPReceiver read from the SMS into the OTP view.
    public static final class OtpReceivedListener implements AutoReadOTPReceiver.OtpListener {
        public final OTPAuthenticationActivity activity;

        public OtpReceivedListener(OTPAuthenticationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onOtpReceived(String otp) {
            activity.binding.otpView.setOTP(otp);
        }
    }
}
