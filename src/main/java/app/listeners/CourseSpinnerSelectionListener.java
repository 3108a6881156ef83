/*
 * Spinner listener for the OTP sign-up dropdown screen. Each selection hides the keyboard and
 * copies the spinner's selected item text into the activity's stored dropdown value.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.binding.ActivityNewOtpSignUpDropdownBinding;
import app.util.AppUtils;

import com.appx.core.activity.NewOTPSignUpDropdownAcitivty;

public final class CourseSpinnerSelectionListener implements android.widget.AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;

    public CourseSpinnerSelectionListener(NewOTPSignUpDropdownAcitivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AppUtils.hideKeyboard(this.activity);
        NewOTPSignUpDropdownAcitivty signUpActivity = activity;
        ActivityNewOtpSignUpDropdownBinding binding = signUpActivity.binding;
        if (binding != null) {
            // Reads the spinner's current selection instead of using position, and calls toString
            // on it, so a null selected item would throw.
            signUpActivity.selectedDropdownValue = binding.dropdownSpinner.getSelectedItem().toString();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * When the selection is cleared, the previously stored value stays in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
