package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import in.aabhasjindal.otptextview.OtpTextView;

/** View holder for the otp_dialog layout. */
public final class OtpDialogBinding {
    public final RelativeLayout root;
    public final ImageButton closeButton;
    public final OtpTextView otpView;
    public final Button submitButton;

    public OtpDialogBinding(RelativeLayout rootView, ImageButton closeButton, OtpTextView otpView, Button submitButton) {
        this.root = rootView;
        this.closeButton = closeButton;
        this.otpView = otpView;
        this.submitButton = submitButton;
    }
}
