/*
 * Builds a binding for a second sign-up form, from the sign_up_2 layout or an existing tree, by
 * finding twelve required children by id and then storing them through the private constructor.
 * Missing any one of them ends in a NullPointerException naming that id instead of a partly filled
 * binding, and the root must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the sign_up_2 layout. */
public final class SignUpBinding2 {
    /**
     * The tree's top view, cast to RelativeLayout by bind.
     */
    public final RelativeLayout root;
    /**
     * District is a free text EditText here, whereas the other sign-up bindings hold a district
     * Spinner; code shared between the forms must not assume one type.
     */
    public final EditText districtInput;
    public final EditText emailInput;
    public final EditText extraFieldInput;
    public final EditText firstCustomInput;
    public final EditText nameInput;
    public final EditText passwordInput;
    public final EditText phoneInput;
    public final ProgressBar progressBar;
    public final EditText secondCustomInput;
    public final Button signUpButton;
    public final Spinner stateSpinner;
    public final CheckBox termsCheckBox;

    private SignUpBinding2(RelativeLayout rootView, EditText districtInput, EditText emailInput, EditText extraFieldInput, EditText firstCustomInput, EditText nameInput, EditText passwordInput, EditText phoneInput, ProgressBar progressBar, EditText secondCustomInput, Button signUpButton, Spinner stateSpinner, CheckBox termsCheckBox) {
        this.root = rootView;
        this.districtInput = districtInput;
        this.emailInput = emailInput;
        this.extraFieldInput = extraFieldInput;
        this.firstCustomInput = firstCustomInput;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.progressBar = progressBar;
        this.secondCustomInput = secondCustomInput;
        this.signUpButton = signUpButton;
        this.stateSpinner = stateSpinner;
        this.termsCheckBox = termsCheckBox;
    }

    /**
     * Inflates detached from any parent, so the root's own layout attributes from XML are not
     * applied until the caller attaches it to a container.
     */
    public static SignUpBinding2 inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.sign_up_2, null, false));
    }

    /**
     * Walks the ids in alphabetical field order and stops at the first one not found under
     * rootView, so a tree lacking only terms_check_box still runs all eleven earlier lookups
     * before failing.
     */
    public static SignUpBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.district_input;
            EditText districtInput = ViewBindings.findChildViewById(rootView, id);
            if (districtInput == null) {
                break missingId;
            }

            id = R.id.email_input;
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            // Each lookup reuses id, so its value tracks the step that is running when the break
            // happens.
            id = R.id.extra_field_input;
            EditText extraFieldInput = ViewBindings.findChildViewById(rootView, id);
            if (extraFieldInput == null) {
                break missingId;
            }

            id = R.id.first_custom_input;
            EditText firstCustomInput = ViewBindings.findChildViewById(rootView, id);
            if (firstCustomInput == null) {
                break missingId;
            }

            id = R.id.name_input;
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.password_input;
            EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.phone_input;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.second_custom_input;
            EditText secondCustomInput = ViewBindings.findChildViewById(rootView, id);
            if (secondCustomInput == null) {
                break missingId;
            }

            // A found view of the wrong class, say a TextView under sign_up_button, passes the
            // null check but fails with ClassCastException on this assignment.
            id = R.id.sign_up_button;
            Button signUpButton = ViewBindings.findChildViewById(rootView, id);
            if (signUpButton == null) {
                break missingId;
            }

            id = R.id.state_spinner;
            Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
            if (stateSpinner == null) {
                break missingId;
            }

            id = R.id.terms_check_box;
            CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (termsCheckBox == null) {
                break missingId;
            }

            return new SignUpBinding2((RelativeLayout) rootView, districtInput, emailInput, extraFieldInput, firstCustomInput, nameInput, passwordInput, phoneInput, progressBar, secondCustomInput, signUpButton, stateSpinner, termsCheckBox);
        }
        // getResourceName gives the full, package-qualified name of the id, so the message reads
        // Missing required view with ID: followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
