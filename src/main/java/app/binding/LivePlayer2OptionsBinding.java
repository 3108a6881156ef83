/*
 * Inflates the two-choice layout of the second live player and exposes both option text views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.qumfjx.qqfzms.R;

/** Views of live_player2_options.xml, the screen of LivePlayer2Activity. */
public final class LivePlayer2OptionsBinding {
    public final LinearLayout root;
    public final TextView firstOptionText;
    public final TextView secondOptionText;

    private LivePlayer2OptionsBinding(LinearLayout root) {
        this.root = root;
        firstOptionText = root.findViewById(R.id.first_option_text);
        secondOptionText = root.findViewById(R.id.second_option_text);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated detached and its root must be a LinearLayout; both text views are
     * then resolved by id, with null for any id the layout lacks.
     */
    public static LivePlayer2OptionsBinding inflate(LayoutInflater inflater) {
        return new LivePlayer2OptionsBinding((LinearLayout) inflater.inflate(R.layout.live_player2_options, null, false));
    }
}
