/*
 * Supplies spinner rows for the OTP sign-up dropdown, showing the first entry as a greyed hint
 * that cannot be chosen.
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
 * spinner_item is used for both the closed spinner and the open list, and its root must be a
 * TextView for the cast below to succeed.
 */
class NewOtpDropdownAdapterCopy(
    val activity: NewOTPSignUpDropdownAcitivty,
    objects: ArrayList<String>
) : ArrayAdapter<String>(
    activity,
    R.layout.spinner_item, objects
) {
    /**
     * Only position 0 is disabled, so tapping the hint row does nothing.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    /**
     * Colors are set on every call because a recycled convertView may keep the other color; row 0
     * gets hint_color and all other rows dark_blue.
     */
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View = super.getDropDownView(position, convertView, parent)
        val tv: TextView = view as TextView
        if (position == 0) {
            tv.setTextColor(ContextCompat.getColor(activity, R.color.hint_color))
        } else {
            tv.setTextColor(ContextCompat.getColor(activity, R.color.dark_blue))
        }
        return view
    }
}
