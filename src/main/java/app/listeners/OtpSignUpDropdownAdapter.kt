/*
 * Backs a spinner on NewOTPSignUpActivity with a list of nullable strings in spinner_item rows.
 * The dropdown row at position 0 is shaded as a hint and the others in dark blue. Colors are
 * resolved with the one-argument Resources.getColor on the activity's resources rather than
 * through ContextCompat.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.appx.core.activity.NewOTPSignUpActivity
import com.qumfjx.qqfzms.R
import java.util.ArrayList

class OtpSignUpDropdownAdapter (val activity: NewOTPSignUpActivity, list: ArrayList<String?>) : ArrayAdapter<String?>(activity, R.layout.spinner_item, list) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = super.getDropDownView(position, convertView, parent)
        val item: TextView = view as TextView

        if(position == 0){
            item.setTextColor(activity.getResources().getColor(R.color.hint_color))
        }
        else{
            item.setTextColor(activity.getResources().getColor(R.color.dark_blue))
        }
        return view
    }

    // The first entry is a hint and can't be selected
    override fun isEnabled(position: Int): Boolean {
        // With a list that holds only the hint, no row is enabled, so nothing can be picked.
        return position != 0;
    }

}
