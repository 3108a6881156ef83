/*
 * Keeps a sign-up screen's selectedValue equal to the text of the item chosen in its dropdown
 * spinner.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;

public final class SpinnerSelectionListener3 implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public SpinnerSelectionListener3(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity) {
        this.activity = signUpWithDropdownExtraFieldsActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = this.activity;
        // The item is read from the screen's own spinner, not from the adapterView argument, and
        // stored as its toString().
        signUpWithDropdownExtraFieldsActivity.selectedValue = signUpWithDropdownExtraFieldsActivity.binding.spinner.getSelectedItem().toString();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
