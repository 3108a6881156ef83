/*
 * Each time an item is picked, hides the soft keyboard and copies the spinner's current item, as
 * text, into the signup activity's selectedValue. Clearing the selection leaves the stored value
 * as it was.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.appx.core.activity.NewOTPSignUpDropdownAcitivty;

import app.util.AppUtils;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
   public final NewOTPSignUpDropdownAcitivty activity;

   /**
    * Stores the spinner's selected value on the signup activity.
    *
    * @param newOTPSignUpDropdownAcitivty signup activity that keeps the selected value.
    */
   public SpinnerSelectionListener(NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty) {
      this.activity = newOTPSignUpDropdownAcitivty;
   }

   @Override  // android.widget.AdapterView.OnItemSelectedListener
   public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
      AppUtils.hideKeyboard(this.activity);
      NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty = this.activity;
      // The text comes from the activity's own binding spinner, not the callback's adapterView or
      // position, so the two must be the same widget for the value to match the tap.
      newOTPSignUpDropdownAcitivty.selectedValue = newOTPSignUpDropdownAcitivty.binding.spinner.getSelectedItem().toString();
   }

   @Override  // android.widget.AdapterView.OnItemSelectedListener
   public final void onNothingSelected(AdapterView<?> adapterView) {
   }
}
