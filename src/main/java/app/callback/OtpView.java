package app.callback;

import com.appx.core.model.OTPSignInResponse;

/**
 * UI contract for OTP sign-in flows.
 */
public interface OtpView extends BaseView {
    /** Notifies the view that an OTP was sent. */
    void showOtpSent();
    /** Notifies the view that OTP sign-in succeeded. */
    void onOtpSignInSuccess(OTPSignInResponse response);
    /** Displays an OTP error. */
    void showOtpError(String message);
}
