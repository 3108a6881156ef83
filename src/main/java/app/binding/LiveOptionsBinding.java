/*
 * Inflates the two-option layout shown by the live player and exposes both option texts; inflate
 * is the only entry point.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.qumfjx.qqfzms.R;

/** Views of live_options.xml, the screen of WebViewPlayerActivityLiveNew. */
public final class LiveOptionsBinding {
    public final LinearLayout root;
    public final TextView optionA;
    public final TextView optionB;

    /**
     * Both options are found with findViewById from the root, which yields null for an id absent
     * from the layout, so the caller gets a null field rather than an exception.
     */
    private LiveOptionsBinding(LinearLayout root) {
        this.root = root;
        optionA = root.findViewById(R.id.option_a);
        optionB = root.findViewById(R.id.option_b);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LiveOptionsBinding inflate(LayoutInflater inflater) {
        return new LiveOptionsBinding((LinearLayout) inflater.inflate(R.layout.live_options, null, false));
    }
}
