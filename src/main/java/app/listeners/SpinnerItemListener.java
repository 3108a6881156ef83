/*
 * Records the spinner's current choice as text on the sign-up activity each time an item is
 * selected, hiding the soft keyboard first.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.binding.ActivityNewOtpSignUpDropdownBinding;
import app.util.AppUtils;

import com.appx.core.activity.NewOTPSignUpDropdownAcitivty;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerItemListener  implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;
    public SpinnerItemListener(NewOTPSignUpDropdownAcitivty activity) {
        this.activity = activity;
    }
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        AppUtils.hideKeyboard(activity);
        ActivityNewOtpSignUpDropdownBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The value comes from the spinner's selected item rather than from position, and a
        // missing binding throws. Clearing the selection calls the empty onNothingSelected, so
        // selectedItem keeps its last value.
        activity.selectedItem = binding.dropdownSpinner.getSelectedItem().toString();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

}
