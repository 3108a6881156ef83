/*
 * Backs the sign-up spinner with a list of strings whose first entry acts as a hint that cannot be
 * picked, and colours it differently in the drop-down.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.appx.core.activity.SignUpActivity;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class SignUpSpinnerAdapter extends ArrayAdapter<String> {

    public final SignUpActivity activity;

    public SignUpSpinnerAdapter(SignUpActivity signUpActivity, Context context, List list) {
        super(context, R.layout.spinner_item, list);
        this.activity = signUpActivity;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        View dropDownView = super.getDropDownView(i, view, viewGroup);
        // The cast requires the spinner item layout to be a TextView, so only its text colour
        // changes here.
        TextView textView = (TextView) dropDownView;
        // The first entry is a hint and is shown greyed out
        if (i == 0) {
            textView.setTextColor(this.activity.context.getResources().getColor(R.color.hint_color));
        } else {
            textView.setTextColor(this.activity.context.getResources().getColor(R.color.dark_blue));
        }
        return dropDownView;
    }

    /**
     * Disabling position 0 keeps the greyed hint row from being selected in the drop-down, while
     * every later row stays selectable.
     */
    @Override
    public final boolean isEnabled(int i) {
        return i != 0;
    }
}
