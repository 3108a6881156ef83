/*
 * Supplies dropdown rows for the extra sign-up fields, treating the first entry as a hint that is
 * greyed out and cannot be selected.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity
import com.qumfjx.qqfzms.R
import java.util.ArrayList

/**
 * The TextView cast in getDropDownView holds only while spinner_item's root view is a TextView;
 * any other root throws ClassCastException.
 */
class SignUpExtraFieldsDropdownAdapter2(
    val activity: SignUpWithDropdownExtraFieldsActivity,
    objects: ArrayList<String>
) : ArrayAdapter<String>(
    activity,
    R.layout.spinner_item, objects
) {
    /**
     * Disables position 0 alone, so the hint row ignores taps while every real option stays
     * selectable.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    /**
     * Text color is reapplied on every call because convertView may be a recycled row carrying the
     * other color; row 0 gets hint_color and the rest dark_blue.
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
