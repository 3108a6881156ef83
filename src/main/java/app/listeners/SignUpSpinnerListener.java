/*
 * Copies the text of the sign-up spinner's current item into the activity's selectedValue on each
 * selection; clearing the selection keeps the last value.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;

public final class SignUpSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final SignUpWithDropdownExtraFieldsActivity activity;

    public SignUpSpinnerListener(final SignUpWithDropdownExtraFieldsActivity activity) {
        this.activity = activity;
    }

    @Override
    public  void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the bound spinner directly instead of the callback's arguments.
        this.activity .selectedValue = this.activity.binding.spinner.getSelectedItem().toString();
    }
    @Override
    public  void onNothingSelected(AdapterView<?> parent) {}
}
