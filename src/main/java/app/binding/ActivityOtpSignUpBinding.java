/*
 * Inflates activity_otp_sign_up and keeps its sign-up inputs, the state spinner, the password
 * container, the progress bar and the back and submit controls. Each view is looked up once on the
 * root with findViewById, and a field whose id is absent from the layout stays null. The root is
 * stored as both root and rootView, so either name reaches the same LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import com.qumfjx.qqfzms.R;

/** Views of activity_otp_sign_up.xml, the screen of OTPSignUpActivity. */
public final class ActivityOtpSignUpBinding {
    public final LinearLayout root;
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final EditText cityInput;
    public final EditText emailInput;
    public final EditText nameInput;
    public final EditText passwordInput;
    /**
     * A FrameLayout that contains the password field; it is a separate view from passwordInput.
     */
    public final FrameLayout passwordLayout;
    public final EditText phoneInput;
    public final ProgressBar progressBar;
    public final Spinner stateSpinner;
    public final Button submitButton;

    /**
     * Both root fields get the same instance before any lookups run.
     */
    private ActivityOtpSignUpBinding(LinearLayout root) {
        this.root = root;
        this.rootView = root;
        backButton = root.findViewById(R.id.back_button);
        cityInput = root.findViewById(R.id.city_input);
        emailInput = root.findViewById(R.id.email_input);
        nameInput = root.findViewById(R.id.name_input);
        passwordInput = root.findViewById(R.id.password_input);
        passwordLayout = root.findViewById(R.id.password_layout);
        phoneInput = root.findViewById(R.id.phone_input);
        progressBar = root.findViewById(R.id.progress_bar);
        stateSpinner = root.findViewById(R.id.state_spinner);
        submitButton = root.findViewById(R.id.submit_button);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityOtpSignUpBinding inflate(LayoutInflater inflater) {
        return new ActivityOtpSignUpBinding((LinearLayout) inflater.inflate(R.layout.activity_otp_sign_up, null, false));
    }
}
