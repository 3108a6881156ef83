/*
 * Binds activity_new_otp_sign_up_dropdown through bind, which requires five spinners and throws as
 * soon as one is absent. The constructor then fills the remaining inputs, layouts, progress bar
 * and submit button with plain findViewById lookups, which may leave nulls. Both inflate overloads
 * end in bind, so every instance passes the same checks. The dropdown spinner is exposed under
 * three field names that all hold the same object, so a listener or selection set through one is
 * seen through the others.
 */
package app.binding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of activity_new_otp_sign_up_dropdown.xml, looked up by id.
 */
public final class ActivityNewOtpSignUpDropdownBinding {
    public final LinearLayout rootView;
    public final Spinner dropdownSpinner;
    /** The dropdown spinner, under the name the selection listener reads. */
    public final Spinner spinner;
    /**
     * The same Spinner object as dropdownSpinner and spinner, not a separate view.
     */
    public final Spinner dropdown;
    public final Spinner stateSpinner;
    public final Spinner districtSpinner;
    public final Spinner citySpinner;
    public final Spinner collegeSpinner;

    /**
     * This field and the ones below are looked up in the constructor without a check, so an id
     * missing from the layout leaves its field null rather than throwing.
     */
    public final LinearLayout nameLayout;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final LinearLayout emailLayout;
    public final EditText emailInput;
    public final LinearLayout passwordLayout;
    public final EditText passwordInput;
    public final LinearLayout programLayout;
    public final LinearLayout collegeYearLayout;
    public final LinearLayout countryLayout;
    public final LinearLayout stateLayout;
    public final LinearLayout districtLayout;
    public final LinearLayout collegeNameLayout;
    public final LinearLayout batchLayout;
    public final ProgressBar progressBar;
    public final Button submitButton;

    /**
     * Receives the five spinners that bind has already checked for null. The other views are
     * looked up here on rootView.
     */
    private ActivityNewOtpSignUpDropdownBinding(LinearLayout rootView, Spinner dropdownSpinner, Spinner stateSpinner,
            Spinner districtSpinner, Spinner citySpinner, Spinner collegeSpinner) {
        this.rootView = rootView;
        this.dropdownSpinner = dropdownSpinner;
        this.spinner = dropdownSpinner;
        this.dropdown = dropdownSpinner;
        this.stateSpinner = stateSpinner;
        this.districtSpinner = districtSpinner;
        this.citySpinner = citySpinner;
        this.collegeSpinner = collegeSpinner;
        this.nameLayout = rootView.findViewById(R.id.name_layout);
        this.nameInput = rootView.findViewById(R.id.name_input);
        this.phoneInput = rootView.findViewById(R.id.phone_input);
        this.emailLayout = rootView.findViewById(R.id.email_layout);
        this.emailInput = rootView.findViewById(R.id.email_input);
        this.passwordLayout = rootView.findViewById(R.id.password_layout);
        this.passwordInput = rootView.findViewById(R.id.password_input);
        this.programLayout = rootView.findViewById(R.id.program_layout);
        this.collegeYearLayout = rootView.findViewById(R.id.college_year_layout);
        this.countryLayout = rootView.findViewById(R.id.country_layout);
        this.stateLayout = rootView.findViewById(R.id.state_layout);
        this.districtLayout = rootView.findViewById(R.id.district_layout);
        this.collegeNameLayout = rootView.findViewById(R.id.college_name_layout);
        this.batchLayout = rootView.findViewById(R.id.batch_layout);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
        this.submitButton = rootView.findViewById(R.id.submit_button);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNewOtpSignUpDropdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the view by hand. This way bind receives, and
     * casts, the layout's own root rather than parent. A null parent is fine as long as
     * attachToParent is false.
     */
    public static ActivityNewOtpSignUpDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_otp_sign_up_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required spinners in a fixed order, and the first null breaks out of the labelled
     * block. For example, if dropdown_spinner is found but state_spinner is not, id holds
     * R.id.state_spinner and the message names it. When all five exist the block returns, so the
     * throw runs only for a missing view. rootView must be a LinearLayout, or the cast throws
     * ClassCastException.
     */
    public static ActivityNewOtpSignUpDropdownBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.dropdown_spinner;
            Spinner dropdownSpinner = ViewBindings.findChildViewById(rootView, id);
            if (dropdownSpinner == null) {
                break missingId;
            }
            id = R.id.state_spinner;
            Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
            if (stateSpinner == null) {
                break missingId;
            }
            id = R.id.district_spinner;
            Spinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
            if (districtSpinner == null) {
                break missingId;
            }
            id = R.id.city_spinner;
            Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
            if (citySpinner == null) {
                break missingId;
            }
            id = R.id.college_spinner;
            Spinner collegeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (collegeSpinner == null) {
                break missingId;
            }
            return new ActivityNewOtpSignUpDropdownBinding((LinearLayout) rootView, dropdownSpinner, stateSpinner,
                    districtSpinner, citySpinner, collegeSpinner);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
