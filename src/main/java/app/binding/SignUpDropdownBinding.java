package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the sign_up_dropdown layout. */
public final class SignUpDropdownBinding {
    public final Spinner dropdownSpinner;

    private SignUpDropdownBinding(LinearLayout rootView, Spinner dropdownSpinner) {
        this.dropdownSpinner = dropdownSpinner;
    }

    public static SignUpDropdownBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.sign_up_dropdown, null, false));
    }

    public static SignUpDropdownBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.dropdown_spinner;
            Spinner dropdownSpinner = ViewBindings.findChildViewById(rootView, id);
            if (dropdownSpinner == null) {
                break missingId;
            }

            return new SignUpDropdownBinding((LinearLayout) rootView, dropdownSpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
