/*
 * Rebuilds the college spinner whenever a city is picked. The State given at construction supplies
 * the city list, whose order must match the city spinner's entries after its placeholder. Each
 * real selection refills the shared college list and installs a fresh adapter and
 * DropdownSelectListener on the college spinner.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.appx.core.activity.NewOTPSignUpDropdownAcitivty;
import com.appx.core.model.signup.City;
import com.appx.core.model.signup.State;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;

import app.util.AppUtils;

public final class StateSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;
    public final State state;

    public StateSpinnerListener(NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty, State state) {
        this.activity = newOTPSignUpDropdownAcitivty;
        this.state = state;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        final NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty = this.activity;
        final State state2 = this.state;

        // Position 0 is the placeholder entry
        int i = position - 1;

        // Picking the placeholder does nothing, so selectedCity and the college list keep their
        // previous values. For example, spinner position 3 maps to cities index 2.
        if (position - 1 >= 0) {
            AppUtils.hideKeyboard(newOTPSignUpDropdownAcitivty);
            // selectedCity takes the spinner's displayed text, while the City object is looked up
            // by index.
            newOTPSignUpDropdownAcitivty.selectedCity = newOTPSignUpDropdownAcitivty.binding.citySpinner.getSelectedItem().toString();
            final City city = state2.getCities().get(i);
            final ArrayList<String> arrayList = newOTPSignUpDropdownAcitivty.collegeList;
            // The activity's collegeList is cleared and refilled in place, with a College Name
            // placeholder first, so college positions are also offset by one.
            arrayList.clear();
            arrayList.add("College Name");
            for (int i3 = 0; i3 < city.getCollege().size(); i3++) {
                arrayList.add(city.getCollege().get(i3).getCollege1());
            }
            newOTPSignUpDropdownAcitivty.collegeAdapter = new OtpDropdownAdapterAlt(newOTPSignUpDropdownAcitivty, arrayList);
            newOTPSignUpDropdownAcitivty.collegeAdapter.setDropDownViewResource(R.layout.spinner_item);
            newOTPSignUpDropdownAcitivty.binding.collegeSpinner.setAdapter(newOTPSignUpDropdownAcitivty.collegeAdapter);
            newOTPSignUpDropdownAcitivty.binding.collegeSpinner.setOnItemSelectedListener(new DropdownSelectListener(newOTPSignUpDropdownAcitivty));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
