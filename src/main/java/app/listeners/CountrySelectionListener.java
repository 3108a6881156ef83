/*
 * Rebuilds the sign-up screen's state dropdown each time a country is picked in the country
 * spinner. onItemSelected turns the spinner position into an index into the activity's country
 * list. It then refills the activity's shared stateList with a "State" entry followed by that
 * country's state names, wraps the list in a new adapter and installs it on the state spinner. A
 * state listener that carries the same country index is attached last. All of this state lives on
 * the activity; this class only reads and writes it.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.appx.core.model.signup.CountryDataItem;
import com.appx.core.model.signup.State;
import com.qumfjx.qqfzms.R;

import app.binding.SignUpBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CountrySelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * The activity whose binding, country list, stateList, stateAdapter and selectedCountry this
     * listener reads and replaces.
     */
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public CountrySelectionListener(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity) {
        this.activity = signUpWithDropdownExtraFieldsActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // position 0 is the placeholder entry
        int i2 = i - 1;
        // Selecting the placeholder gives i2 = -1, which leaves selectedCountry, stateList and the
        // state spinner as they were. Picking position 3 reads getCountries().get(2).
        if (i2 >= 0) {
            SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = this.activity;
            SignUpBinding signUpBinding = signUpWithDropdownExtraFieldsActivity.binding;
            if (signUpBinding == null) {
                // binding is a late-initialised property, so reading it before it is set throws
                // here instead of yielding null.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            signUpWithDropdownExtraFieldsActivity.selectedCountry = signUpBinding.countrySpinner.getSelectedItem().toString();
            // Clearing first keeps states of a previously chosen country from piling up. A country
            // with 2 states yields a 3-entry list: "State" plus the two names.
            signUpWithDropdownExtraFieldsActivity.stateList.clear();
            signUpWithDropdownExtraFieldsActivity.stateList.add("State");
            int size = signUpWithDropdownExtraFieldsActivity.getCountries().get(i2).getStates().size();
            for (int i3 = 0; i3 < size; i3++) {
                signUpWithDropdownExtraFieldsActivity.stateList.add((signUpWithDropdownExtraFieldsActivity.getCountries().get(i2)).getStates().get(i3).getState());
            }
            // A fresh adapter is built on every selection and replaces the previous one on the
            // state spinner below.
            signUpWithDropdownExtraFieldsActivity.stateAdapter = new SignUpDropdownAdapterAlt(signUpWithDropdownExtraFieldsActivity, signUpWithDropdownExtraFieldsActivity.stateList);
            signUpWithDropdownExtraFieldsActivity.stateAdapter.setDropDownViewResource(R.layout.spinner_item);
            SignUpBinding signUpBinding2 = signUpWithDropdownExtraFieldsActivity.binding;
            if (signUpBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            signUpBinding2.stateSpinner.setAdapter(signUpWithDropdownExtraFieldsActivity.stateAdapter);
            SignUpBinding signUpBinding3 = signUpWithDropdownExtraFieldsActivity.binding;
            if (signUpBinding3 != null) {
                // The state listener gets i2 so it can look up states of the same country that was
                // just chosen.
                signUpBinding3.stateSpinner.setOnItemSelectedListener(new CountrySpinnerListener2(signUpWithDropdownExtraFieldsActivity, i2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
