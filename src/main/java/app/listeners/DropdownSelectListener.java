/*
 * Saves the dropdown's selected text into the sign-up activity whenever a real entry is chosen,
 * hiding the keyboard first.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.appx.core.activity.NewOTPSignUpDropdownAcitivty;

import app.binding.ActivityNewOtpSignUpDropdownBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

// Stores the chosen dropdown value; position 0 is the placeholder entry.
public final class DropdownSelectListener implements AdapterView.OnItemSelectedListener {

    public final NewOTPSignUpDropdownAcitivty activity;

    public DropdownSelectListener(NewOTPSignUpDropdownAcitivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // True for position 1 and above; position 0 leaves selectedValue unchanged, so going back
        // to 0 does not erase an earlier choice.
        if (position - 1 >= 0) {
            AppUtils.hideKeyboard(this.activity);
            NewOTPSignUpDropdownAcitivty activity = this.activity;
            ActivityNewOtpSignUpDropdownBinding binding = activity.binding;
            if (binding != null) {
                // Reads the text from the spinner in the binding rather than from the callback's
                // view; throws UninitializedPropertyAccessException if binding is still null.
                activity.selectedValue = binding.dropdown.getSelectedItem().toString();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
