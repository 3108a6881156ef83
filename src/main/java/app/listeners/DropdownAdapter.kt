/*
 * Shows a list of strings in a spinner using the spinner_item layout. Position 0 acts as a hint:
 * it is drawn in the hint colour and cannot be picked, and every other row is drawn in dark blue.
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

class DropdownAdapter(val activity: SignUpWithDropdownExtraFieldsActivity, list: ArrayList<String>) : ArrayAdapter<String>(activity, R.layout.spinner_item, list) {
    override fun getDropDownView(i: Int, view: View?, viewGroup: ViewGroup): View {
        val dropDownView = super.getDropDownView(i, view, viewGroup)
        // The cast only works if the root view of spinner_item is a TextView.
        val textView = dropDownView as TextView
        // The first entry is the hint and is shown in the hint colour.
        if (i == 0) {
            textView.setTextColor(ContextCompat.getColor(this.activity, R.color.hint_color))
        } else {
            textView.setTextColor(ContextCompat.getColor(this.activity, R.color.dark_blue))
        }
        return dropDownView
    }

    /**
     * Only position 0 is disabled. For example, a list of three strings offers rows 1 and 2 for
     * selection, and the hint row stays inert.
     */
    override fun isEnabled(i: Int): Boolean {
        return i != 0
    }
}
