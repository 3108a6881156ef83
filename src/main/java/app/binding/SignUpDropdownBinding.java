/*
 * Builds a binding for a sign-up form laid out in rows, from the sign_up_dropdown layout or an
 * existing tree, by finding twenty-one required children by id and storing them through the
 * private constructor. Unlike the other sign-up bindings, it keeps LinearLayout containers as
 * fields alongside the inputs and spinners, so callers can reach a row and a control separately.
 * The lookup order follows the field order, the first missing id is the one reported, and the root
 * must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the sign_up_dropdown layout. */
public final class SignUpDropdownBinding {
    /**
     * Top view of the tree, from the cast in bind; the other fields are views found beneath it.
     */
    public final LinearLayout root;
    /**
     * The nine LinearLayout fields are containers looked up by their own ids; none is derived from
     * a control, so a missing container fails bind just like a missing input.
     */
    public final LinearLayout batchLayout;
    public final Spinner citySpinner;
    public final LinearLayout collegeNameLayout;
    public final Spinner collegeSpinner;
    public final LinearLayout collegeYearLayout;
    /**
     * There is a countryLayout but no country spinner field in this binding, so only the row
     * itself can be reached through it.
     */
    public final LinearLayout countryLayout;
    public final LinearLayout districtLayout;
    public final Spinner districtSpinner;
    public final Spinner dropdownSpinner;
    public final EditText emailInput;
    public final LinearLayout emailLayout;
    public final EditText nameInput;
    public final EditText passwordInput;
    public final LinearLayout passwordLayout;
    public final EditText phoneInput;
    public final LinearLayout programLayout;
    public final ProgressBar progressBar;
    public final Spinner spinner;
    public final LinearLayout stateLayout;
    public final Spinner stateSpinner;
    public final Button submitButton;

    /**
     * Private, with twenty-two parameters in the same order as the fields; only bind calls it,
     * after every argument has been checked for null.
     */
    private SignUpDropdownBinding(LinearLayout rootView, LinearLayout batchLayout, Spinner citySpinner, LinearLayout collegeNameLayout, Spinner collegeSpinner, LinearLayout collegeYearLayout, LinearLayout countryLayout, LinearLayout districtLayout, Spinner districtSpinner, Spinner dropdownSpinner, EditText emailInput, LinearLayout emailLayout, EditText nameInput, EditText passwordInput, LinearLayout passwordLayout, EditText phoneInput, LinearLayout programLayout, ProgressBar progressBar, Spinner spinner, LinearLayout stateLayout, Spinner stateSpinner, Button submitButton) {
        this.root = rootView;
        this.batchLayout = batchLayout;
        this.citySpinner = citySpinner;
        this.collegeNameLayout = collegeNameLayout;
        this.collegeSpinner = collegeSpinner;
        this.collegeYearLayout = collegeYearLayout;
        this.countryLayout = countryLayout;
        this.districtLayout = districtLayout;
        this.districtSpinner = districtSpinner;
        this.dropdownSpinner = dropdownSpinner;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.phoneInput = phoneInput;
        this.programLayout = programLayout;
        this.progressBar = progressBar;
        this.spinner = spinner;
        this.stateLayout = stateLayout;
        this.stateSpinner = stateSpinner;
        this.submitButton = submitButton;
    }

    /**
     * Inflates detached from any parent, so the LinearLayout root's own XML layout attributes are
     * not applied until the caller adds it to a container.
     */
    public static SignUpDropdownBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.sign_up_dropdown, null, false));
    }

    /**
     * Twenty-one lookups run one after another; for a tree lacking only submit_button, all twenty
     * earlier ids are found first and then the break reports submit_button.
     */
    public static SignUpDropdownBinding bind(View rootView) {
        int id;
        // A labelled block stands in for early returns: every break lands after the block's
        // closing brace with id left at the failing lookup.
        missingId: {
            id = R.id.batch_layout;
            LinearLayout batchLayout = ViewBindings.findChildViewById(rootView, id);
            if (batchLayout == null) {
                break missingId;
            }

            id = R.id.city_spinner;
            Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
            if (citySpinner == null) {
                break missingId;
            }

            id = R.id.college_name_layout;
            LinearLayout collegeNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (collegeNameLayout == null) {
                break missingId;
            }

            id = R.id.college_spinner;
            Spinner collegeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (collegeSpinner == null) {
                break missingId;
            }

            id = R.id.college_year_layout;
            LinearLayout collegeYearLayout = ViewBindings.findChildViewById(rootView, id);
            if (collegeYearLayout == null) {
                break missingId;
            }

            id = R.id.country_layout;
            LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryLayout == null) {
                break missingId;
            }

            id = R.id.district_layout;
            LinearLayout districtLayout = ViewBindings.findChildViewById(rootView, id);
            if (districtLayout == null) {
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

            // email_input, name_input, password_input, phone_input and progress_bar are the same
            // id constants the other sign-up bindings use, yet each class still requires its own
            // full set of views.
            id = R.id.email_input;
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.email_layout;
            LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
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

            id = R.id.password_layout;
            LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.phone_input;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.program_layout;
            LinearLayout programLayout = ViewBindings.findChildViewById(rootView, id);
            if (programLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The plain spinner id and dropdown_spinner are two separate lookups, so the layout
            // must provide both.
            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.state_layout;
            LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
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

            // Reached only after all twenty-one checks pass; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new SignUpDropdownBinding((LinearLayout) rootView, batchLayout, citySpinner, collegeNameLayout, collegeSpinner, collegeYearLayout, countryLayout, districtLayout, districtSpinner, dropdownSpinner, emailInput, emailLayout, nameInput, passwordInput, passwordLayout, phoneInput, programLayout, progressBar, spinner, stateLayout, stateSpinner, submitButton);
        }
        // If several rows are absent, the message names only the first in lookup order, for
        // example batch_layout when both batch_layout and state_layout are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
