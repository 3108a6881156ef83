/*
 * Supplies spinner rows from spinner_item; isEnabled and getDropDownView together keep index 0
 * unpickable and hint-coloured, while every other row is dark blue.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.appx.core.activity.OTPSignUpActivity;
import com.qumfjx.qqfzms.R;

import java.util.List;

// The first entry is a hint: it is shown greyed out and cannot be selected.
public final class HintSpinnerAdapter extends ArrayAdapter<String> {
    public final OTPSignUpActivity activity;

    public HintSpinnerAdapter(OTPSignUpActivity activity, Context context, List<String> list) {
        super(context, R.layout.spinner_item, list);
        this.activity = activity;
    }

    @Override
    public final boolean isEnabled(int i) {
        // Returning false for index 0 keeps the drop-down from letting the hint row be picked.
        return i != 0;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        View dropDownView = super.getDropDownView(i, view, viewGroup);
        // The cast needs spinner_item's root view to be a TextView; only drop-down rows are
        // recoloured, and the closed spinner keeps the default view.
        TextView textView = (TextView) dropDownView;
        if (i == 0) {
            textView.setTextColor(this.activity.getResources().getColor(R.color.hint_color));
        } else {
            textView.setTextColor(this.activity.getResources().getColor(R.color.dark_blue));
        }
        return dropDownView;
    }
}
