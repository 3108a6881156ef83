package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the sign_up layout. */
public final class SignUpBinding {
    public final Spinner citySpinner;
    public final Spinner collegeSpinner;
    public final Spinner countrySpinner;
    public final Spinner districtSpinner;
    public final Spinner dropdownSpinner;
    public final ProgressBar progressBar;
    public final Button signUpButton;
    public final Spinner stateSpinner;

    private SignUpBinding(LinearLayout rootView, Spinner citySpinner, Spinner collegeSpinner, Spinner countrySpinner, Spinner districtSpinner, Spinner dropdownSpinner, ProgressBar progressBar, Button signUpButton, Spinner stateSpinner) {
        this.citySpinner = citySpinner;
        this.collegeSpinner = collegeSpinner;
        this.countrySpinner = countrySpinner;
        this.districtSpinner = districtSpinner;
        this.dropdownSpinner = dropdownSpinner;
        this.progressBar = progressBar;
        this.signUpButton = signUpButton;
        this.stateSpinner = stateSpinner;
    }

    public static SignUpBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.sign_up, null, false));
    }

    public static SignUpBinding bind(View rootView) {
        int id;
        missingId: {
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

            id = R.id.state_spinner;
            Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
            if (stateSpinner == null) {
                break missingId;
            }

            return new SignUpBinding((LinearLayout) rootView, citySpinner, collegeSpinner, countrySpinner, districtSpinner, dropdownSpinner, progressBar, signUpButton, stateSpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
