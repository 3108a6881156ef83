/*
 * Fills the district dropdown of the signup form when a state is chosen, for the country fixed at
 * construction. The chosen state's cities become the district list. A fresh StateSpinnerListener
 * bound to that state is then attached to the district spinner, so each state selection rebuilds
 * both the adapter and its listener.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.appx.core.activity.NewOTPSignUpDropdownAcitivty;
import com.appx.core.model.signup.City;
import com.appx.core.model.signup.CountryDataItem;
import com.appx.core.model.signup.State;
import com.qumfjx.qqfzms.R;

import app.util.AppUtils;

public final class CountrySpinnerListener implements AdapterView.OnItemSelectedListener {

    private final NewOTPSignUpDropdownAcitivty activity;
    private final int countryPosition;

    public CountrySpinnerListener(NewOTPSignUpDropdownAcitivty activity, int countryPosition) {
        this.activity = activity;
        this.countryPosition = countryPosition;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The first entry is a placeholder, so the state index is shifted by one.
        int statePosition = position - 1;
        // Selecting the placeholder at position 0 does nothing, so the districts from the previous
        // state stay in place. Position 3, for example, reads state index 2 of the country at
        // countryPosition.
        if (statePosition >= 0) {
            AppUtils.hideKeyboard(activity);
            NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty = activity;
            newOTPSignUpDropdownAcitivty.selectedState = newOTPSignUpDropdownAcitivty.binding.stateSpinner.getSelectedItem().toString();
            State state = (activity.getCountryData().get(countryPosition)).getStates().get(statePosition);
            // The shared districts list restarts with the "District" placeholder, so index 0 is
            // again a placeholder and city i lands at index i + 1.
            activity.districts.clear();
            activity.districts.add("District");
            int size = state.getCities().size();
            for (int i10 = 0; i10 < size; i10++) {
                activity.districts.add(state.getCities().get(i10).getCity());
            }
            NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty2 = activity;
            newOTPSignUpDropdownAcitivty2.districtAdapter = new OtpDropdownAdapter(newOTPSignUpDropdownAcitivty2, newOTPSignUpDropdownAcitivty2.districts);
            newOTPSignUpDropdownAcitivty2.districtAdapter.setDropDownViewResource(R.layout.spinner_item);
            newOTPSignUpDropdownAcitivty2.binding.districtSpinner.setAdapter(newOTPSignUpDropdownAcitivty2.districtAdapter);
            newOTPSignUpDropdownAcitivty2.binding.districtSpinner.setOnItemSelectedListener(new StateSpinnerListener(newOTPSignUpDropdownAcitivty2, state));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
