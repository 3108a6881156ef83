/*
 * Supplies spinner rows for the OTP sign-up dropdown, where the first entry is a greyed,
 * unselectable hint.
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

/**
 * The cast in getDropDownView requires the root of spinner_item to be a TextView, or a
 * ClassCastException is thrown.
 */
class NewOtpDropdownAdapter(val activity: NewOTPSignUpDropdownAcitivty, objects: ArrayList<String>) : ArrayAdapter<String>(activity, R.layout.spinner_item, objects){
    /**
     * Position 0 cannot be picked from the open list; every other row is enabled.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    /**
     * Each row is recolored on every call because convertView may be a recycled row still holding
     * the other color; row 0 gets hint_color and the rest dark_blue.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        val tv = view as TextView
        if (position == 0) {
            tv.setTextColor(ContextCompat.getColor(activity, R.color.hint_color))

        } else {
            tv.setTextColor(ContextCompat.getColor(activity, R.color.dark_blue))
        }
        return view
    }
}
