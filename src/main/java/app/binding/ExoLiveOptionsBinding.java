/*
 * Inflates the live options layout with no parent and keeps its options list and selected-text
 * view, found by id in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.qumfjx.qqfzms.R;

/** Views of exo_live_options.xml, the screen of ExoLiveActivity. */
public final class ExoLiveOptionsBinding {
    public final LinearLayout root;
    public final RecyclerView optionsList;
    public final TextView selectedText;

    private ExoLiveOptionsBinding(LinearLayout root) {
        this.root = root;
        optionsList = root.findViewById(R.id.options_list);
        selectedText = root.findViewById(R.id.selected_text);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The inflated root is not attached, so the caller must add it to a window or dialog; the cast
     * requires a LinearLayout root.
     */
    public static ExoLiveOptionsBinding inflate(LayoutInflater inflater) {
        return new ExoLiveOptionsBinding((LinearLayout) inflater.inflate(R.layout.exo_live_options, null, false));
    }
}
