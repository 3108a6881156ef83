/*
 * Inflates activity_forgot_password with no parent and finds the views of both steps up front: the
 * email-or-phone field, two OTP inputs and the two step containers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/** Views of activity_forgot_password.xml, the screen of ForgotPasswordActivity. */
public final class ActivityForgotPasswordBinding {
    public final LinearLayout root;
    public final EditText emailPhoneInput;
    public final FrameLayout firstStepLayout;
    public final EditText otpInput1;
    public final EditText otpInput2;
    public final FrameLayout secondStepLayout;

    /**
     * All fields are filled in the constructor whichever step is showing, so the second-step
     * inputs are held from the start; each is null if its id is absent.
     */
    private ActivityForgotPasswordBinding(LinearLayout root) {
        this.root = root;
        emailPhoneInput = root.findViewById(R.id.email_phone_input);
        firstStepLayout = root.findViewById(R.id.first_step_layout);
        otpInput1 = root.findViewById(R.id.otp_input1);
        otpInput2 = root.findViewById(R.id.otp_input2);
        secondStepLayout = root.findViewById(R.id.second_step_layout);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
        return new ActivityForgotPasswordBinding((LinearLayout) inflater.inflate(R.layout.activity_forgot_password, null, false));
    }
}
