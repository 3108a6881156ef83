/*
 * Stores the sign-up dropdown's selected text on SignUpWithDropdownExtraFieldsActivity, ignoring
 * the first spinner position.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.binding.SignUpBinding;
import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;

public final class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public SpinnerSelectionListener2(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity) {
        this.activity = signUpWithDropdownExtraFieldsActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only position 0 makes i negative. For example, position 3 gives i = 2 and stores that
        // item's text, while position 0 leaves selectedDropdownValue unchanged.
        int i = position - 1;
        if (i >= 0) {
            SignUpWithDropdownExtraFieldsActivity parentActivity = this.activity;
            SignUpBinding signUpBinding = parentActivity.binding;
            if (signUpBinding != null) {
                // The text comes from the spinner's getSelectedItem rather than from the position
                // argument. A missing binding throws the uninitialized-property exception.
                parentActivity.selectedDropdownValue = signUpBinding.dropdownSpinner.getSelectedItem().toString();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
