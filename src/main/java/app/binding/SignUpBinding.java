/*
 * Builds a binding for a sign-up form either by inflating the sign_up layout or by wrapping an
 * existing view tree, finding each required child by id and failing fast if any is absent. inflate
 * hands the new tree to bind, bind searches the tree in a fixed order and, once every view is
 * found, calls the private constructor, which only stores the references. No instance exists with
 * a missing view: the lookup either yields all sixteen children or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the sign_up layout. */
public final class SignUpBinding {
    /**
     * The root view passed to bind, cast to LinearLayout.
     */
    public final LinearLayout rootLayout;
    /**
     * Typed as plain View, unlike the other inputs, so using it as a text field needs a cast by
     * the caller.
     */
    public final View cityInput;
    public final Spinner citySpinner;
    public final Spinner collegeSpinner;
    public final Spinner countrySpinner;
    public final Spinner districtSpinner;
    public final Spinner dropdownSpinner;
    public final EditText emailInput;
    public final EditText nameInput;
    public final EditText passwordInput;
    public final EditText phoneInput;
    public final ProgressBar progressBar;
    public final Button signUpButton;
    public final Spinner spinner;
    public final Spinner stateSpinner;
    public final Button submitButton;
    public final CheckBox termsCheckBox;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private SignUpBinding(LinearLayout rootView, View cityInput, Spinner citySpinner, Spinner collegeSpinner, Spinner countrySpinner, Spinner districtSpinner, Spinner dropdownSpinner, EditText emailInput, EditText nameInput, EditText passwordInput, EditText phoneInput, ProgressBar progressBar, Button signUpButton, Spinner spinner, Spinner stateSpinner, Button submitButton, CheckBox termsCheckBox) {
        this.rootLayout = rootView;
        this.cityInput = cityInput;
        this.citySpinner = citySpinner;
        this.collegeSpinner = collegeSpinner;
        this.countrySpinner = countrySpinner;
        this.districtSpinner = districtSpinner;
        this.dropdownSpinner = dropdownSpinner;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.progressBar = progressBar;
        this.signUpButton = signUpButton;
        this.spinner = spinner;
        this.stateSpinner = stateSpinner;
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned tree belongs to no
     * parent yet and the caller decides where rootLayout goes.
     */
    public static SignUpBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.sign_up, null, false));
    }

    public static SignUpBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it names the view that was not found.
        int id;
        // Each failed lookup breaks out of this block and skips the return; reaching the end of
        // the block therefore means some view was missing.
        missingId: {
            id = R.id.city_input;
            View cityInput = ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }

            id = R.id.city_spinner;
            // The generic lookup takes its type from the variable, so a view with this id but of
            // another class fails with ClassCastException here rather than later at use.
            Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
            if (citySpinner == null) {
                break missingId;
            }

            id = R.id.college_spinner;
            Spinner collegeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (collegeSpinner == null) {
                break missingId;
            }

            id = R.id.country_spinner;
            Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
            if (countrySpinner == null) {
                break missingId;
            }

            id = R.id.district_spinner;
            Spinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
            if (districtSpinner == null) {
                break missingId;
            }

            id = R.id.dropdown_spinner;
            Spinner dropdownSpinner = ViewBindings.findChildViewById(rootView, id);
            if (dropdownSpinner == null) {
                break missingId;
            }

            id = R.id.email_input;
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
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

            id = R.id.sign_up_button;
            Button signUpButton = ViewBindings.findChildViewById(rootView, id);
            if (signUpButton == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.state_spinner;
            Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
            if (stateSpinner == null) {
                break missingId;
            }

            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.terms_check_box;
            CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (termsCheckBox == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; any other root type
            // throws ClassCastException even if all children were found.
            return new SignUpBinding((LinearLayout) rootView, cityInput, citySpinner, collegeSpinner, countrySpinner, districtSpinner, dropdownSpinner, emailInput, nameInput, passwordInput, phoneInput, progressBar, signUpButton, spinner, stateSpinner, submitButton, termsCheckBox);
        }
        // Checks run in field order, so only the first absent view is reported: if both
        // city_spinner and email_input are missing, id still holds city_spinner and the message
        // names that one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
