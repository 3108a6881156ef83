/*
 * Keeps SignUpWithDropdownExtraFieldsActivity.selectedDropdownValue in step with the dropdown
 * spinner. Each selection stores the selected item's text, and clearing the selection leaves the
 * last value in place.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.binding.SignUpBinding;

import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;

public final class DropdownSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public DropdownSelectionListener(SignUpWithDropdownExtraFieldsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SignUpWithDropdownExtraFieldsActivity activity = this.activity;
        SignUpBinding binding = activity.binding;
        // The value is read from the spinner's getSelectedItem() rather than from the position
        // argument. A binding that is still null throws UninitializedPropertyAccessException.
        if (binding != null) {
            activity.selectedDropdownValue = binding.dropdownSpinner.getSelectedItem().toString();
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
