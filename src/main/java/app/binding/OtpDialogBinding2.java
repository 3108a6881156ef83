package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import in.aabhasjindal.otptextview.OtpTextView;

/** Holds the views that CourseDetailFragment looks up in the layout it inflates and passes in. */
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
