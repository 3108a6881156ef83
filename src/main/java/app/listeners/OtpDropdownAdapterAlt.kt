/*
 * Behaves like OtpDropdownAdapter for NewOTPSignUpDropdownAcitivty: spinner_item rows, a
 * hint-colored entry at position 0 and dark blue for the rest. Only the dropdown rows are
 * recolored here, while the closed spinner's selected view keeps the layout's default styling.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.appx.core.activity.NewOTPSignUpDropdownAcitivty
import com.qumfjx.qqfzms.R
import java.util.ArrayList

class OtpDropdownAdapterAlt (val activity: NewOTPSignUpDropdownAcitivty, list: ArrayList<String>) : ArrayAdapter<String>(activity, R.layout.spinner_item, list) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = super.getDropDownView(position, convertView, parent)
        // The cast assumes spinner_item's root view is a TextView, and it throws
        // ClassCastException if that layout changes.
        val item: TextView = view as TextView

        if(position == 0){
            item.setTextColor(ContextCompat.getColor(activity,R.color.hint_color))
        }
        else{
           item.setTextColor(ContextCompat.getColor(activity,R.color.dark_blue))
        }
        return view
    }

    // The first entry is a hint and can't be selected
    override fun isEnabled(position: Int): Boolean {
        return position != 0;
    }

}
