/*
 * Inflates the player_settings layout and looks up its quality option row, speed option row and
 * speed value text, throwing if any of them is absent. Only these three children are kept. The
 * root is cast to LinearLayout when the constructor is called but has no field, so a caller that
 * needs it must keep the view it passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the player_settings layout. */
public final class PlayerSettingsBinding {
    public final LinearLayout qualityOptionLayout;
    public final LinearLayout speedOptionLayout;
    public final TextView speedValueText;

    private PlayerSettingsBinding(LinearLayout rootView, LinearLayout qualityOptionLayout, LinearLayout speedOptionLayout, TextView speedValueText) {
        this.qualityOptionLayout = qualityOptionLayout;
        this.speedOptionLayout = speedOptionLayout;
        this.speedValueText = speedValueText;
    }

    public static PlayerSettingsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.player_settings, null, false));
    }

    public static PlayerSettingsBinding bind(View rootView) {
        int id;
        // id always holds the id last searched, so after a break it names the missing child. The
        // checks run in the order quality, speed, speed value.
        missingId: {
            id = R.id.quality_option_layout;
            LinearLayout qualityOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (qualityOptionLayout == null) {
                break missingId;
            }

            id = R.id.speed_option_layout;
            LinearLayout speedOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (speedOptionLayout == null) {
                break missingId;
            }

            id = R.id.speed_value_text;
            TextView speedValueText = ViewBindings.findChildViewById(rootView, id);
            if (speedValueText == null) {
                break missingId;
            }

            return new PlayerSettingsBinding((LinearLayout) rootView, qualityOptionLayout, speedOptionLayout, speedValueText);
        }
        // Reaching this point means one lookup failed, and the message carries that child's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
