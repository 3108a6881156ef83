/*
 * Inflates the live selection dialog layout detached and finds its two FrameLayout containers and
 * its selected-text view by id, so callers reach them as fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.qumfjx.qqfzms.R;

/** Views of exo_live_selection_dialog.xml, the screen of ExoLiveActivity. */
public final class ExoLiveSelectionDialogBinding {
    public final LinearLayout root;
    public final FrameLayout confirmLayout;
    public final FrameLayout optionsLayout;
    public final TextView selectedText;

    /**
     * confirmLayout and optionsLayout have the same type and differ only by id. Each is null if
     * its id is not found under root.
     */
    private ExoLiveSelectionDialogBinding(LinearLayout root) {
        this.root = root;
        confirmLayout = root.findViewById(R.id.confirm_layout);
        optionsLayout = root.findViewById(R.id.options_layout);
        selectedText = root.findViewById(R.id.selected_text);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ExoLiveSelectionDialogBinding inflate(LayoutInflater inflater) {
        return new ExoLiveSelectionDialogBinding((LinearLayout) inflater.inflate(R.layout.exo_live_selection_dialog, null, false));
    }
}
