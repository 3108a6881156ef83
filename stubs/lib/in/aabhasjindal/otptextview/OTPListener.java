// Stand-in for the OTP entry view library (in.aabhasjindal:otptextview, served by no registry).
package in.aabhasjindal.otptextview;

public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
