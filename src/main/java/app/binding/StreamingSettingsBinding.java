/*
 * Inflates streaming_settings detached and looks up five views under its root once: the option and
 * quality rows, the quality value, the title and the close control. The holder only exposes these
 * views; callers attach the root and add listeners.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.qumfjx.qqfzms.R;

/** Views of streaming_settings.xml, the screen of StreamingActivity. */
public final class StreamingSettingsBinding {
    public final LinearLayout root;
    public final LinearLayout optionLayout;
    public final LinearLayout qualityLayout;
    public final TextView qualityValue;
    public final TextView titleView;
    /**
     * Typed as plain View, so the close control can be any widget; callers can only use View
     * methods on it without a cast.
     */
    public final View closeButton;

    private StreamingSettingsBinding(LinearLayout root) {
        this.root = root;
        // Every lookup here runs without a null check, so a layout edit that drops an id shows up
        // later as a null field, not as an error from inflate.
        optionLayout = root.findViewById(R.id.option_layout);
        qualityLayout = root.findViewById(R.id.quality_layout);
        qualityValue = root.findViewById(R.id.quality_value);
        titleView = root.findViewById(R.id.title_view);
        closeButton = root.findViewById(R.id.close_button);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static StreamingSettingsBinding inflate(LayoutInflater inflater) {
        return new StreamingSettingsBinding((LinearLayout) inflater.inflate(R.layout.streaming_settings, null, false));
    }
}
