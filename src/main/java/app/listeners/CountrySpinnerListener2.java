/*
 * Reacts to a pick in the state spinner by rebuilding the district spinner from that state's
 * cities, within the country fixed when the listener was built. It records the picked label in the
 * activity's selectedState and refills the activity's shared districtList. It then wraps that list
 * in a fresh DropdownAdapter and installs a CityItemSelectedListener bound to the picked State.
 * Everything it touches lives on the activity, so the activity's binding and country list must be
 * ready before the first real selection.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.binding.SignUpBinding;
import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.appx.core.model.signup.City;
import com.appx.core.model.signup.CountryDataItem;
import com.appx.core.model.signup.State;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;

public final class CountrySpinnerListener2 implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;
    /**
     * Index into the activity's country list, fixed for this listener's life; an index outside
     * that list makes get() throw on selection.
     */
    public final int countryIndex;

    public CountrySpinnerListener2(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity, int i) {
        this.activity = signUpWithDropdownExtraFieldsActivity;
        this.countryIndex = i;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Position 0 is the placeholder entry, so states start at position 1.
        int i2 = i - 1;
        // A pick of the placeholder gives -1 and leaves selectedState and the district spinner
        // unchanged; picking position 3, for example, loads the state at index 2.
        if (i2 >= 0) {
            SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = this.activity;
            int i3 = this.countryIndex;
            SignUpBinding signUpBinding = signUpWithDropdownExtraFieldsActivity.binding;
            if (signUpBinding != null) {
                signUpWithDropdownExtraFieldsActivity.selectedState = signUpBinding.stateSpinner.getSelectedItem().toString();
                SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity2 = this.activity;
                // Relies on the state spinner listing this country's states after the placeholder
                // in the same order as getStates().
                State state = (signUpWithDropdownExtraFieldsActivity2.getCountryList().get(i3)).getStates().get(i2);
                // The list is reused across picks, so it is cleared first; without this the
                // previous state's cities would stay. Re-adding District keeps a placeholder at
                // position 0, as in the state spinner.
                signUpWithDropdownExtraFieldsActivity2.districtList.clear();
                signUpWithDropdownExtraFieldsActivity2.districtList.add("District");
                int size = state.getCities().size();
                for (int i4 = 0; i4 < size; i4++) {
                    signUpWithDropdownExtraFieldsActivity2.districtList.add(state.getCities().get(i4).getCity());
                }
                ArrayList<String> arrayList = signUpWithDropdownExtraFieldsActivity2.districtList;
                DropdownAdapter dropdownAdapter = new DropdownAdapter(signUpWithDropdownExtraFieldsActivity2, arrayList);
                signUpWithDropdownExtraFieldsActivity2.districtAdapter = dropdownAdapter;
                dropdownAdapter.setDropDownViewResource(R.layout.spinner_item);
                SignUpBinding signUpBinding2 = signUpWithDropdownExtraFieldsActivity2.binding;
                if (signUpBinding2 != null) {
                    signUpBinding2.districtSpinner.setAdapter(signUpWithDropdownExtraFieldsActivity2.districtAdapter);
                    SignUpBinding signUpBinding3 = signUpWithDropdownExtraFieldsActivity2.binding;
                    if (signUpBinding3 != null) {
                        // The new city listener holds this State, so district picks are resolved
                        // against the state just chosen.
                        signUpBinding3.districtSpinner.setOnItemSelectedListener(new CityItemSelectedListener(signUpWithDropdownExtraFieldsActivity2, state));
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // An unset binding throws Kotlin's UninitializedPropertyAccessException; the throw
                // null after it is never reached.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
