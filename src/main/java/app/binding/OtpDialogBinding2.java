package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import in.aabhasjindal.otptextview.OtpTextView;

/** View holder for the otp_dialog layout. */
public final class OtpDialogBinding2 {
    public final LinearLayout rootLayout;
    public final TextView cancel;
    public final TextView otpSubmit;
    public final TextView txtOtpNumber;
    public final OtpTextView otpView;

    public OtpDialogBinding2(LinearLayout rootView, TextView cancel, TextView otpSubmit, OtpTextView otpView, TextView txtOtpNumber) {
        this.rootLayout = rootView;
        this.cancel = cancel;
        this.otpSubmit = otpSubmit;
        this.txtOtpNumber = txtOtpNumber;
        this.otpView = otpView;
    }
}
