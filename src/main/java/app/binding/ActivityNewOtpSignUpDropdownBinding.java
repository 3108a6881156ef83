package app.binding;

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
    public final Spinner dropdown;
    public final Spinner stateSpinner;
    public final Spinner districtSpinner;
    public final Spinner citySpinner;
    public final Spinner collegeSpinner;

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
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNewOtpSignUpDropdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNewOtpSignUpDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_otp_sign_up_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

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
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
