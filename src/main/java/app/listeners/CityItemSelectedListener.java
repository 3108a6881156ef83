/*
 * Handles a city pick in the sign-up city spinner: it records the chosen city on the activity and
 * rebuilds the college spinner from that city's colleges. The listener holds the state whose city
 * list backs the spinner, so list indexes match spinner positions shifted by one for the leading
 * placeholder. Each real selection replaces the activity's college list contents, its college
 * adapter and the college spinner's selection listener.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.appx.core.model.signup.City;
import com.appx.core.model.signup.College;
import com.appx.core.model.signup.State;
import com.qumfjx.qqfzms.R;

import app.binding.SignUpBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CityItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;
    /**
     * State whose cities fill the city spinner; its list order must match the spinner entries that
     * follow the placeholder.
     */
    public final State state;

    public CityItemSelectedListener(SignUpWithDropdownExtraFieldsActivity activity, State state2) {
        this.activity = activity;
        this.state = state2;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is the placeholder entry, so the city index is one less.
        int i = position - 1;
        // Picking the placeholder gives -1 and changes nothing, so the previous college list stays
        // in place.
        if (i >= 0) {
            SignUpWithDropdownExtraFieldsActivity activity2 = this.activity;
            SignUpBinding signUpBinding = activity2.binding;
            if (signUpBinding != null) {
                // The stored city name is the spinner's displayed text, not a value read from the
                // City object.
                activity2.selectedCity = signUpBinding.citySpinner.getSelectedItem().toString();
                SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = this.activity;
                // For example, spinner position 3 gives i = 2, the third city in the state's list.
                City city = this.state.getCities().get(i);
                // The shared list is cleared and refilled in place, with a College Name
                // placeholder at index 0, so college positions are also shifted by one.
                signUpWithDropdownExtraFieldsActivity.collegeList.clear();
                signUpWithDropdownExtraFieldsActivity.collegeList.add("College Name");
                int size = city.getCollege().size();
                for (int i2 = 0; i2 < size; i2++) {
                    signUpWithDropdownExtraFieldsActivity.collegeList.add(city.getCollege().get(i2).getCollege1());
                }
                ArrayList<String> colleges = signUpWithDropdownExtraFieldsActivity.collegeList;
                SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity2 = signUpWithDropdownExtraFieldsActivity;
                // A new adapter is built over the rebuilt list on every city change and stored on
                // the activity before it is attached to the spinner.
                SignUpExtraFieldsDropdownAdapter2 adapter = new SignUpExtraFieldsDropdownAdapter2(signUpWithDropdownExtraFieldsActivity2, colleges);
                signUpWithDropdownExtraFieldsActivity.collegeAdapter = adapter;
                adapter.setDropDownViewResource(R.layout.spinner_item);
                SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity3 = signUpWithDropdownExtraFieldsActivity;
                SignUpBinding binding = signUpWithDropdownExtraFieldsActivity3.binding;
                if (binding != null) {
                    binding.collegeSpinner.setAdapter(signUpWithDropdownExtraFieldsActivity3.collegeAdapter);
                    SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity4 = signUpWithDropdownExtraFieldsActivity;
                    SignUpBinding signUpBinding2 = signUpWithDropdownExtraFieldsActivity4.binding;
                    if (signUpBinding2 != null) {
                        // The college listener is attached again on each city change, each time
                        // wrapping the same activity.
                        signUpBinding2.collegeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener2(signUpWithDropdownExtraFieldsActivity4));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // The binding must be set before any selection arrives; if it is not, the listener
                // throws rather than skipping the update.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
