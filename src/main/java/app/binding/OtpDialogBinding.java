package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import in.aabhasjindal.otptextview.OtpTextView;

/** Holds the views that ProfileEditFragment looks up in the layout it inflates and passes in. */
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
