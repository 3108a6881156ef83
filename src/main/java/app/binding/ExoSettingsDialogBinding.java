/*
 * Inflates the settings dialog layout with no parent and keeps its root and three child views in
 * final fields. Callers then read those fields instead of repeating the lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.qumfjx.qqfzms.R;

/** Views of exo_settings_dialog.xml, the screen of ExoActivity. */
public final class ExoSettingsDialogBinding {
    public final LinearLayout root;
    public final LinearLayout headerLayout;
    public final TextView headerText;
    public final LinearLayout optionsContainer;

    /**
     * Each lookup uses findViewById on the root, which returns null rather than throwing when the
     * layout lacks that id.
     */
    private ExoSettingsDialogBinding(LinearLayout root) {
        this.root = root;
        headerLayout = root.findViewById(R.id.header_layout);
        headerText = root.findViewById(R.id.header_text);
        optionsContainer = root.findViewById(R.id.options_container);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With a null parent, the root's own layout_ attributes are not applied. The cast throws
     * ClassCastException if the layout's root is not a LinearLayout.
     */
    public static ExoSettingsDialogBinding inflate(LayoutInflater inflater) {
        return new ExoSettingsDialogBinding((LinearLayout) inflater.inflate(R.layout.exo_settings_dialog, null, false));
    }
}
