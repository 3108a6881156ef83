/*
 * Inflates the sign-up profile form and resolves its eleven child views once in the private
 * constructor, reached only through inflate. No lookup is checked, so a child id absent from the
 * layout leaves its field null and fails later at first use rather than during inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.qumfjx.qqfzms.R;

/**
 * Views of activity_new_otp_sign_up.xml (NewOTPSignUpActivity, the profile of a user who signed up
 * by code), looked up by id.
 */
public final class NewOtpSignUpBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final EditText mobileField;
    public final EditText nameField;
    public final EditText emailField;
    public final EditText addressField;
    public final EditText pinCodeField;
    public final EditText districtField;
    public final EditText passwordField;
    public final Spinner stateSpinner;
    public final ProgressBar progressBar;
    public final Button submitButton;

    /**
     * Every lookup starts from the root, so ids must be unique within the whole form for each
     * field to get the intended view.
     */
    private NewOtpSignUpBinding(LinearLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.back_button);
        this.mobileField = root.findViewById(R.id.mobile_field);
        this.nameField = root.findViewById(R.id.name_field);
        this.emailField = root.findViewById(R.id.email_field);
        this.addressField = root.findViewById(R.id.address_field);
        this.pinCodeField = root.findViewById(R.id.pin_code_field);
        this.districtField = root.findViewById(R.id.district_field);
        this.passwordField = root.findViewById(R.id.password_field);
        this.stateSpinner = root.findViewById(R.id.state_spinner);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.submitButton = root.findViewById(R.id.submit_button);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static NewOtpSignUpBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's XML layout params are dropped; the cast below
        // requires the root element to be a LinearLayout.
        View view = inflater.inflate(R.layout.activity_new_otp_sign_up, null, false);
        return new NewOtpSignUpBinding((LinearLayout) view);
    }
}
