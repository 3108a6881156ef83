/*
 * Inflates the answer options layout of the first live player, exposing four text views found by
 * id under one root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.qumfjx.qqfzms.R;

/** Views of live_player1_options.xml, the screen of LivePlayer1Activity. */
public final class LivePlayer1OptionsBinding {
    public final LinearLayout root;
    public final TextView firstOption;
    public final TextView optionA;
    public final TextView optionB;
    public final TextView secondOption;

    /**
     * All four lookups run against the same root; firstOption and optionA use distinct ids, so
     * each field gets its own view, and any id absent from the layout yields null instead of
     * failing here.
     */
    private LivePlayer1OptionsBinding(LinearLayout root) {
        this.root = root;
        firstOption = root.findViewById(R.id.first_option);
        optionA = root.findViewById(R.id.option_a);
        optionB = root.findViewById(R.id.option_b);
        secondOption = root.findViewById(R.id.second_option);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LivePlayer1OptionsBinding inflate(LayoutInflater inflater) {
        return new LivePlayer1OptionsBinding((LinearLayout) inflater.inflate(R.layout.live_player1_options, null, false));
    }
}
